/*
 * Receives the outcome of the request started by AppOpenAdManager.loadAd and writes it into the
 * manager's shared fields. Either result reopens the manager for the next request. The timeout and
 * the loading dialog are only touched while timeoutPending is still set.
 */
package appopen;

import com.google.android.gms.ads.LoadAdError;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.widget.ProgressBar;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * Result of one app-open load request. It stores the ad and, if the timeout has not cleared
 * timeoutPending yet, continues to showing.
 */
public final class AppOpenLoadCallback extends AdLoadCallback {
    public final AppOpenAdManager manager;
    public final Activity activity;

    public AppOpenLoadCallback(AppOpenAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AppOpenAdManager adManager = this.manager;
        // Set back first, so a later loadAd can send a new request however the rest of this method
        // goes.
        adManager.requestAllowed = true;
        adManager.loadedAd = null;
        // When timeoutPending is already false, the timeout is not cancelled and the dialog is left as
        // is.
        if (adManager.timeoutPending) {
            try {
                adManager.timeoutPending = false;
                adManager.handler.removeCallbacks(adManager.timeoutRunnable);
            } catch (Exception ignored) {
            }
            LoadingDialogHelper loadingDialogHelper = adManager.loadingDialog;
            if (loadingDialogHelper != null) {
                loadingDialogHelper.dismissIfSafe(this.activity);
            }
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AppOpenAd appOpenAd = (AppOpenAd) obj;
        AppOpenAdManager adManager = this.manager;
        adManager.requestAllowed = true;
        adManager.loadedAd = appOpenAd;
        // This timestamp starts the manager's four-hour freshness window for this ad.
        adManager.loadTimeMillis = new Date().getTime();
        if (adManager.timeoutPending) {
            try {
                // The pending timeout is removed so it does not run after this result has been
                // handled.
                adManager.timeoutPending = false;
                adManager.handler.removeCallbacks(adManager.timeoutRunnable);
            } catch (Exception ignored) {
            }
            LoadingDialogHelper loadingDialogHelper = adManager.loadingDialog;
            if (loadingDialogHelper != null) {
                // The progress bar is frozen and set to 100 just before the ad appears, and
                // loadFinished records that the load has ended.
                ValueAnimator valueAnimator = loadingDialogHelper.progressAnimator;
                if (valueAnimator != null && valueAnimator.isRunning()) {
                    valueAnimator.pause();
                }
                loadingDialogHelper.loadFinished = true;
                ProgressBar progressBar = loadingDialogHelper.progressBar;
                if (progressBar != null) {
                    progressBar.setProgress(100);
                }
            }
            // The ad was just stored with the current time, so showAdIfAvailable passes its
            // freshness check and shows it. If timeoutPending was already false, the ad is only
            // cached for a later call.
            adManager.showAdIfAvailable(this.activity);
        }
    }
}
