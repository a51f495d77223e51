package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads internal overlay event (shrunk name iu): a = code, b = id. Library role only. */
public final class iu {
    public final int a;
    public final String b;

    public iu(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
