package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads internal overlay event (shrunk name iu): a = code, b = id. Library role only. */
public final class iu {
    public int a;
    public String b;
}
