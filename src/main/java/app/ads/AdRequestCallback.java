package app.ads;

import events.AdLoadError;

import loading.AdLoadCallback;

import request.AdRequest;

import interstitial.AdmobInterstitialAd;

import functions.Action;

/**
 * Background AdMob load. Success stores the ad without showing it, and failure runs the action.
 * Both outcomes reopen admobRequestAllowed for the next request.
 */
public final class AdRequestCallback extends AdLoadCallback {
    public final InterstitialManager loader;
    public final Action callback;

    public AdRequestCallback(AdRequest adRequest, InterstitialManager interstitialManager, Action action) {
        this.loader = interstitialManager;
        this.callback = action;
    }

    @Override
    public final void onAdFailed(AdLoadError adLoadError) {
        this.loader.admobRequestAllowed = true;
        this.callback.invoke();
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AdmobInterstitialAd admobInterstitialAd = (AdmobInterstitialAd) obj;
        this.loader.admobAd = admobInterstitialAd;
        this.loader.admobRequestAllowed = true;
    }
}
