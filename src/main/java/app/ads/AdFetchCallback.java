package app.ads;

import events.AdLoadError;

import loading.AdLoadCallback;

import request.AdRequest;

import appopen.LoadingDialogHelper;

import interstitial.AdmobInterstitialAd;

import functions.Action;

/**
 * AdMob load behind the loading dialog. The result is acted on only while timeoutPending is still
 * true; otherwise a loaded ad is just kept.
 */
public final class AdFetchCallback extends AdLoadCallback {
    public final InterstitialManager loader;
    public final String placementId;
    public final AdRequest request;
    public final Action callback;
    public final boolean isRewarded;

    public AdFetchCallback(AdRequest adRequest, InterstitialManager interstitialManager, String placementId, boolean isRewarded, Action action) {
        this.request = adRequest;
        this.loader = interstitialManager;
        this.placementId = placementId;
        this.isRewarded = isRewarded;
        this.callback = action;
    }

    @Override
    public final void onAdFailed(AdLoadError adLoadError) {
        InterstitialManager interstitialManager = this.loader;
        // Reopened whatever the outcome, so a later request can start.
        interstitialManager.admobRequestAllowed = true;
        if (interstitialManager.timeoutPending) {
            // Rewarded requests leave the dialog for the action to handle.
            if (!this.isRewarded) {
                LoadingDialogHelper loadingDialogHelper = interstitialManager.timer;
                if (loadingDialogHelper != null) {
                    loadingDialogHelper.dismiss();
                }
            }
            this.callback.invoke();
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AdmobInterstitialAd admobInterstitialAd = (AdmobInterstitialAd) obj;
        InterstitialManager interstitialManager = this.loader;
        interstitialManager.admobAd = admobInterstitialAd;
        interstitialManager.admobRequestAllowed = true;
        if (interstitialManager.timeoutPending) {
            LoadingDialogHelper loadingDialogHelper = interstitialManager.timer;
            if (loadingDialogHelper != null) {
                loadingDialogHelper.dismiss();
            }
            try {
                // The flag is cleared and the timeout removed before showing, so the timeout
                // cannot fire over the ad. Exceptions here are ignored.
                interstitialManager.timeoutPending = false;
                interstitialManager.handler.removeCallbacks(interstitialManager.timeoutRunnable);
            } catch (Exception unused) {
            }
            interstitialManager.showAdmobAd(this.request, "", this.placementId);
        }
    }
}
