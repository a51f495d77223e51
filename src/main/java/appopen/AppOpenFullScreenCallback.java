/*
 * Reacts to the full-screen lifecycle of one shown app-open ad on behalf of AppOpenAdManager. It
 * keeps SystemHelper.running true while the ad is on screen and clears the manager's cached ad
 * once the ad is dismissed or fails to show. It also closes the manager's loading dialog on the
 * showing activity and logs each event to analytics.
 */
package appopen;

import com.google.android.gms.ads.AdError;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.subscription.AnalyticsLogger;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import app.util.SystemHelper;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final Activity activity;

    public AppOpenFullScreenCallback(AppOpenAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenCallbacks listener = this.manager.listener;
        if (listener != null) {
            listener.onAdDismissed();
        }
        // Clearing loadedAd makes the next showAdIfAvailable load a fresh ad instead of showing
        // this one again. Resetting running lets showAdIfAllowed proceed on the next start.
        this.manager.loadedAd = null;
        SystemHelper.running = false;
        LoadingDialogHelper loadingDialogHelper = this.manager.loadingDialog;
        if (loadingDialogHelper != null) {
            loadingDialogHelper.dismissIfSafe(this.activity);
        }
        AnalyticsLogger.logEvent("Other_OPN_Ad_Close");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // A failed show is handled like a dismissal, except that the listener is not notified.
        this.manager.loadedAd = null;
        SystemHelper.running = false;
        LoadingDialogHelper loadingDialogHelper = this.manager.loadingDialog;
        if (loadingDialogHelper != null) {
            loadingDialogHelper.dismissIfSafe(this.activity);
        }
        AnalyticsLogger.logEvent("Other_OPN_Ad_Show_Failed");
    }

    @Override
    public final void onAdClicked() {
        AnalyticsLogger.logEvent("Other_OPN_Ad_Click");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Set first, so showAdIfAllowed stays blocked for as long as the ad is displayed.
        SystemHelper.running = true;
        AppOpenCallbacks listener = this.manager.listener;
        if (listener != null) {
            listener.onAdShown();
        }
        try {
            // The loading dialog stays open behind the ad and only its window background changes
            // here. Any failure in this step is ignored.
            LoadingDialogHelper loadingDialogHelper = this.manager.loadingDialog;
            if (loadingDialogHelper != null) {
                Dialog dialog = loadingDialogHelper.dialog;
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(-16777216));
                    }
                }
            }
        } catch (Exception ignored) {
        }
        AnalyticsLogger.logEvent("Other_OPN_Ad_Show");
    }

    @Override
    public final void onAdImpression() {
        AnalyticsLogger.logEvent("Other_OPN_Ad_Impr");
    }
}
