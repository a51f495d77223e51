package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Audience Network's NativeAdBase: loads a plain placeholder (advertiser, social
 * context, sponsored label, call to action) on the main looper, and binds it to views.
 */
public abstract class NativeAdBase implements Ad {
    public final Context context;
    public final String placementId;
    NativeAdListener listener;
    private boolean loaded;
    private boolean destroyed;
    final List<View> registeredViews = new ArrayList<>();

    protected NativeAdBase(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        AudienceNetworkAds.answerLoad(() -> {
            loaded = true;
            if (listener != null) {
                listener.onMediaDownloaded(this);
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
        return destroyed;
    }

    public void destroy() {
        unregisterView();
        destroyed = true;
    }

    /** Drops the click handling of the views registered last. */
    public void unregisterView() {
        for (View view : registeredViews) {
            view.setOnClickListener(null);
        }
        registeredViews.clear();
    }

    /**
     * These getters return fixed text whatever was loaded, where the SDK returns the loaded ad's
     * own fields.
     */
    public String getAdCallToAction() {
        return "Open";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdvertiserName() {
        return "Sample advertiser";
    }

    public String getAdSocialContext() {
        return "Placeholder ad";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /** Builds the load config; the listener is kept by the ad. */
    public final class LoadConfigBuilder {
        public LoadConfigBuilder withAdListener(NativeAdListener adListener) {
            listener = adListener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig();
        }
    }

    /** A native load config. */
    public static final class LoadConfig {
    }
}
