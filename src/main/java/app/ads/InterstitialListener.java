/*
 * Facebook Audience Network listener for a timed load started by an InterstitialManager, which
 * waits with a loading dialog and a timeout runnable. Load and error both set
 * facebookRequestAllowed, then act only while timeoutPending is set: a load dismisses the dialog,
 * cancels the timeout and shows the ad, while an error runs failureCallback. Display and dismissal
 * keep SystemHelper.shown and facebookAd in step with the ad on screen.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import app.config.RemoteFlags;

import app.util.SystemHelper;

import android.app.Activity;

import appopen.LoadingDialogHelper;

import kotlin.jvm.functions.Function0;

public final class InterstitialListener implements InterstitialAdListener {
    public final InterstitialManager owner;
    public final boolean keepDialog;
    public final Function0 failureCallback;
    public final InterstitialAd interstitialAd;
    public final String placementId;
    public final Activity activity;

    public InterstitialListener(InterstitialManager interstitialManager, boolean keepDialog, Function0 action, InterstitialAd interstitialAd, String placementId, Activity activity) {
        this.owner = interstitialManager;
        this.keepDialog = keepDialog;
        this.failureCallback = action;
        this.interstitialAd = interstitialAd;
        this.placementId = placementId;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        InterstitialManager interstitialManager = this.owner;
        interstitialManager.facebookRequestAllowed = true;
        interstitialManager.facebookAd = this.interstitialAd;
        // With no pending wait the loaded ad is only kept in facebookAd.
        if (interstitialManager.timeoutPending) {
            LoadingDialogHelper loadingDialogHelper = interstitialManager.loadingDialog;
            if (loadingDialogHelper != null) {
                loadingDialogHelper.dismiss();
            }
            try {
                // The flag is cleared and the runnable removed before the show, so the timeout
                // path does not also run; an exception from removal is swallowed so the show still
                // happens.
                interstitialManager.timeoutPending = false;
                interstitialManager.handler.removeCallbacks(interstitialManager.timeoutRunnable);
            } catch (Exception unused) {
            }
            // Only placementId is passed; the activity held here is not.
            interstitialManager.showFacebookAdNow(this.placementId);
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        InterstitialManager interstitialManager = this.owner;
        interstitialManager.facebookRequestAllowed = true;
        // With no pending wait an error is silent: the dialog stays and failureCallback does not
        // run.
        if (interstitialManager.timeoutPending) {
            // With keepDialog the dialog stays up, but failureCallback still runs.
            if (!this.keepDialog) {
                LoadingDialogHelper loadingDialogHelper = interstitialManager.loadingDialog;
                if (loadingDialogHelper != null) {
                    loadingDialogHelper.dismiss();
                }
            }
            this.failureCallback.invoke();
        }
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        Activity activity = this.activity;
        InterstitialManager interstitialManager = this.owner;
        // On close the timer stops and the callback gets true. Then the shown flag and the ad are
        // cleared, and the next ad is preloaded unless RemoteFlags.u is set.
        InterstitialManager.stopTimer(interstitialManager, activity);
        LoadCallback loadCallback = interstitialManager.callback;
        if (loadCallback != null) {
            // Reported before shown is cleared, so the callback still sees SystemHelper.shown as
            // true.
            loadCallback.onResult(true);
        }
        SystemHelper.shown = false;
        interstitialManager.facebookAd = null;
        if (!RemoteFlags.u) {
            interstitialManager.loadAdIfNeeded(activity, true);
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        // facebookAd is dropped at display, not at dismissal; shown stays true until
        // onInterstitialDismissed.
        SystemHelper.shown = true;
        this.owner.facebookAd = null;
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
