package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads internal future callback (shrunk name Uw): p = success, x = failure. Library role only. */
public interface Uw {
    void p(Object result);

    void x(Throwable error);
}
