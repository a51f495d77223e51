package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdListener: events of a native ad load. */
public abstract class AdListener {
    /**
     * The SDK's AdListener also has click, open, close and impression callbacks.
     */
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
