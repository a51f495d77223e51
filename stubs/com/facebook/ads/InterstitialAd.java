package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Audience Network's InterstitialAd: loads a placeholder on the main looper; show()
 * calls displayed and impression, then dismissed once the main looper runs on. A shown ad is
 * invalidated.
 */
public final class InterstitialAd implements Ad {
    public final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean invalidated;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        AudienceNetworkAds.answerLoad(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        }, () -> {
            if (listener != null) {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return invalidated;
    }

    /**
     * No screen is shown. Displayed and impression are called at once and dismissed is posted,
     * whereas the SDK runs the ad in its own activity until the user closes it.
     */
    public boolean show() {
        if (!loaded || invalidated) {
            return false;
        }
        invalidated = true;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onLoggingImpression(this);
            AudienceNetworkAds.post(() -> listener.onInterstitialDismissed(this));
        }
        return true;
    }

    /** Builds the load config; the listener is kept by the ad. */
    public final class LoadConfigBuilder {
        public LoadConfigBuilder withAdListener(InterstitialAdListener adListener) {
            listener = adListener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig();
        }
    }

    /** An interstitial load config. */
    public static final class LoadConfig {
    }
}
