package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/** Stand-in for Audience Network's NativeAd: binding shows solid placeholder images and reports clicks. */
public final class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
        unregisterView();
        if (mediaView != null) {
            mediaView.showImage(0xFF90CAF9);
        }
        if (adIconView != null) {
            adIconView.showImage(0xFF1E88E5);
        }
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(this);
                }
            });
            registeredViews.add(clickable);
        }
        // The impression is reported as soon as the views are bound, whereas the SDK reports it
        // only once the ad is seen on screen.
        if (listener != null) {
            listener.onLoggingImpression(this);
        }
    }
}
