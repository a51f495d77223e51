package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.internal.ads.Sb;

/** Stand-in for Google Mobile Ads' NativeAd: a loaded native ad, and its OnNativeAdLoadedListener. */
public abstract class NativeAd {
    public abstract String getBody();

    public abstract String getHeadline();

    public abstract String getCallToAction();

    public abstract MediaContent getMediaContent();

    public abstract void destroy();

    /** Stand-in for NativeAd.OnNativeAdLoadedListener; the ad is the SDK's implementation, Sb. */
    public interface OnNativeAdLoadedListener {
        /**
         * The real listener receives a NativeAd, not Sb.
         */
        void onNativeAdLoaded(Sb ad);
    }
}
