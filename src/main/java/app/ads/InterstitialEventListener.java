/*
 * AdMob full-screen callback for one InterstitialManager show, logging an analytics event named
 * placementId plus a suffix for click, impression, show, close and show failure. A show sets
 * SystemHelper.shown and drops admobAd. A close or a show failure stops the manager's timer and
 * reports true or false.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.config.RemoteFlags;

import app.util.SystemHelper;

import android.app.Activity;

import app.subscription.AnalyticsLogger;

import com.google.android.gms.ads.AdError;

public final class InterstitialEventListener extends FullScreenContentCallback {
    public final InterstitialManager loader;
    public final Activity activity;
    public final String placementId;

    public InterstitialEventListener(InterstitialManager interstitialManager, Activity activity, String placementId) {
        this.loader = interstitialManager;
        this.activity = activity;
        this.placementId = placementId;
    }

    @Override
    public final void onAdClicked() {
        // placementId must not be null, since concat on a null placementId would throw a
        // NullPointerException.
        AnalyticsLogger.logEvent(this.placementId.concat("_Intr_Click"));
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Activity activity = this.activity;
        InterstitialManager interstitialManager = this.loader;
        // On close the timer stops and the callback gets true. Then the shown flag and the ad are
        // cleared, and a preload follows unless RemoteFlags.u is set.
        InterstitialManager.stopTimer(interstitialManager, activity);
        LoadCallback loadCallback = interstitialManager.callback;
        if (loadCallback != null) {
            // The callback runs before shown is cleared and before the ad is dropped.
            loadCallback.onResult(true);
        }
        SystemHelper.shown = false;
        interstitialManager.admobAd = null;
        AnalyticsLogger.logEvent(this.placementId.concat("_Intr_Close"));
        if (!RemoteFlags.u) {
            interstitialManager.loadAdIfNeeded(activity, true);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adShowError) {
        Activity activity = this.activity;
        InterstitialManager interstitialManager = this.loader;
        InterstitialManager.stopTimer(interstitialManager, activity);
        LoadCallback loadCallback = interstitialManager.callback;
        // A failed show reports false and, unlike a close, starts no preload.
        if (loadCallback != null) {
            loadCallback.onResult(false);
        }
        AnalyticsLogger.logEvent(this.placementId.concat("_Intr_Show_Failed"));
        // admobAd is cleared so the ad that failed to show is not kept.
        interstitialManager.admobAd = null;
        SystemHelper.shown = false;
    }

    @Override
    public final void onAdImpression() {
        AnalyticsLogger.logEvent(this.placementId.concat("_Intr_Impr"));
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        SystemHelper.shown = true;
        this.loader.admobAd = null;
        AnalyticsLogger.logEvent(this.placementId.concat("_Intr_Show"));
    }
}
