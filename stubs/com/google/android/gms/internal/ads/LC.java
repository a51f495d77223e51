package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads internal settable future (shrunk name LC): p1 = fail with. Library role only. */
public class LC {
    public void p1(Object failure) {
    }
}
