package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.P8;
import com.google.android.gms.internal.ads.Sb;

/**
 * Stand-in for Google Mobile Ads' AdLoader: loadAd(request); its internal fields keep their shrunk
 * names: a = context, b = the loader behind it.
 */
public final class AdLoader {
    public final Context a;
    public final Loader b;

    AdLoader(Loader loader) {
        this.a = loader.context;
        this.b = loader;
    }

    public void loadAd(AdRequest request) {
        try {
            b.R1(request);
        } catch (RemoteException e) {
            l2.i.g("Failed to load ad.", e);
        }
    }

    /**
     * Stand-in for AdLoader.Builder: forNativeAd, withAdListener, build; its internal field b is the
     * loader behind it (b.l3(options) is the inlined withNativeAdOptions).
     */
    public static final class Builder {
        public final Loader b;

        public Builder(Context context, String adUnitId) {
            this.b = new Loader(context, adUnitId);
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            b.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            b.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(b);
        }
    }

    /** The SDK's internal native ad loader (shrunk members): l3 sets the native options, R1 loads one placeholder ad for the listeners set on the builder. */
    public static final class Loader {
        public final Context context;
        public final String adUnitId;
        public NativeAd.OnNativeAdLoadedListener nativeListener;
        public AdListener adListener;
        public P8 options;

        Loader(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public void l3(P8 options) throws RemoteException {
            this.options = options;
        }

        /**
         * The request is ignored and nothing is fetched for the ad unit, whereas the SDK asks its
         * servers for an ad.
         */
        public void R1(Object request) throws RemoteException {
            MobileAds.answerLoad(() -> {
                if (nativeListener != null) {
                    nativeListener.onNativeAdLoaded(new Sb());
                }
            }, () -> {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(LoadAdError.noFill());
                }
            });
        }
    }
}
