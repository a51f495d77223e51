package com.google.ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.FallbackInterstitialManager;
import app.ads.LoadCallback;
import app.util.SystemHelper;

/**
 * App code R8 placed in this package: full-screen events of FallbackInterstitialManager's AdMob
 * ad (the Facebook counterpart is InterstitialAdapter kind 1). The ad is dropped once shown.
 */
public final class d_2 extends FullScreenContentCallback {
    public final FallbackInterstitialManager manager;

    public d_2(FallbackInterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        SystemHelper.shown = true;
        manager.admobAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        LoadCallback callback = manager.callback;
        if (callback != null) {
            callback.onResult(true);
        }
        SystemHelper.shown = false;
        manager.admobAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        LoadCallback callback = manager.callback;
        if (callback != null) {
            callback.onResult(false);
        }
        SystemHelper.shown = false;
        manager.admobAd = null;
    }
}
