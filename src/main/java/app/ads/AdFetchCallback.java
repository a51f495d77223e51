/*
 * Handles the AdMob result of a load that an InterstitialManager may be waiting on with a loading
 * dialog and a timeout. Either outcome first sets admobRequestAllowed on the manager, and the rest
 * runs only while its timeoutPending flag is set. A failure then dismisses the dialog unless
 * keepDialog is set and runs the action. A success keeps the ad, dismisses the dialog, cancels the
 * timeout runnable on the manager's handler and shows the ad at once.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.AdLoadCallback;

import android.app.Activity;

import appopen.LoadingDialogHelper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function0;

public final class AdFetchCallback extends AdLoadCallback {
    public final InterstitialManager loader;
    public final String placementId;
    public final Activity activity;
    public final Function0 callback;
    public final boolean keepDialog;

    public AdFetchCallback(Activity activity, InterstitialManager interstitialManager, String placementId, boolean keepDialog, Function0 action) {
        this.activity = activity;
        this.loader = interstitialManager;
        this.placementId = placementId;
        this.keepDialog = keepDialog;
        this.callback = action;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adLoadError) {
        InterstitialManager interstitialManager = this.loader;
        interstitialManager.admobRequestAllowed = true;
        // When timeoutPending is false the failure is silent: neither the dialog nor the action is
        // touched.
        if (interstitialManager.timeoutPending) {
            // With keepDialog the dialog is left for the action to handle.
            if (!this.keepDialog) {
                LoadingDialogHelper loadingDialogHelper = interstitialManager.loadingDialog;
                if (loadingDialogHelper != null) {
                    loadingDialogHelper.dismiss();
                }
            }
            this.callback.invoke();
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAd admobInterstitialAd = (InterstitialAd) obj;
        InterstitialManager interstitialManager = this.loader;
        // The ad is kept in admobAd even when no wait is pending.
        interstitialManager.admobAd = admobInterstitialAd;
        interstitialManager.admobRequestAllowed = true;
        if (interstitialManager.timeoutPending) {
            LoadingDialogHelper loadingDialogHelper = interstitialManager.loadingDialog;
            if (loadingDialogHelper != null) {
                loadingDialogHelper.dismiss();
            }
            try {
                // The flag is cleared and the runnable removed before showing, so the timeout path
                // does not also run; any exception here is swallowed so the show still happens.
                interstitialManager.timeoutPending = false;
                interstitialManager.handler.removeCallbacks(interstitialManager.timeoutRunnable);
            } catch (Exception unused) {
            }
            interstitialManager.showAdmobAd(this.activity, "", this.placementId);
        }
    }
}
