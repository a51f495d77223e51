package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdLoadCallback: the result of one full-screen ad load. */
public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
