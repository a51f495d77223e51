package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads' NativeAd: a loaded native ad; its shrunk a() is destroy(). */
public abstract class NativeAd {
    public abstract void a();
}
