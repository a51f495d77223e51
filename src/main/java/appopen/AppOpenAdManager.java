/*
 * Decides when to show an app-open ad and loads one when none is usable. onStart checks app-wide
 * gates and calls showAdIfAllowed, which checks network, ads-removed and consent state, opens a
 * loading dialog and calls showAdIfAvailable. That method shows a fresh cached ad or falls back to
 * loadAd. AppOpenLoadCallback and AppOpenFullScreenCallback write back into the public fields,
 * which are the state shared between this manager and its callbacks.
 */
package appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.billing.NetworkInfoProvider;
import app.billing.PreferenceStore;
import app.util.SystemHelper;

import com.google.android.gms.ads.appopen.AppOpenAd;
import app.config.RemoteFlags;
import com.talvovan.speedtestx.AppClass;

import java.util.Date;


import app.screens.DeferredTask;
import com.google.android.gms.ads.AdRequest;

/**
 * Loads and shows app-open ads. timeoutPending marks that the loading dialog is waiting, and
 * requestAllowed marks that no request is in flight.
 */
public final class AppOpenAdManager implements LifecycleObserver, DefaultLifecycleObserver {
    public final PreferenceStore prefs;
    public final NetworkInfoProvider networkInfo;
    public final ConsentManager consentManager;
    public final Handler handler;
    /**
     * loadAd posts this on the main-looper handler, and the load callbacks remove it when a result
     * arrives first.
     */
    public final DeferredTask timeoutRunnable;
    public AppClass appClass;
    public AppOpenAd loadedAd;
    public boolean timeoutPending;
    public long loadTimeMillis;
    public AppOpenCallbacks listener;
    public boolean requestAllowed;
    public LoadingDialogHelper loadingDialog;

    public AppOpenAdManager(PreferenceStore preferenceStore, NetworkInfoProvider networkInfoProvider, ConsentManager consentManager) {
        this.prefs = preferenceStore;
        this.networkInfo = networkInfoProvider;
        this.consentManager = consentManager;
        this.requestAllowed = true;
        this.handler = new Handler(Looper.getMainLooper());
        this.timeoutRunnable = new DeferredTask(15, this);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    public final void loadAd(Activity activity) {
        // A call made while timeoutPending is already true posts no second timeout. The delay is
        // RemoteFlags.n times 1000 ms.
        if (!this.timeoutPending) {
            this.timeoutPending = true;
            this.handler.postDelayed(this.timeoutRunnable, RemoteFlags.n * 1000);
        }
        if (!this.requestAllowed) {
            return;
        }
        // Cleared before sending, so overlapping calls start only one request. Both load callbacks
        // set it back, and the catch restores it if the request throws, as it does when appClass
        // is still null.
        this.requestAllowed = false;
        try {
            Context context = this.appClass;
            String string = context.getString(2131886116);
            AdRequest.Builder requestConfig = new AdRequest.Builder(22);
            AppOpenAd.load(context, string, new AdRequest(requestConfig), new AppOpenLoadCallback(this, activity));
        } catch (Exception unused) {
            this.requestAllowed = true;
        }
    }

    public final void showAdIfAvailable(Activity activity) {
        // With loadTimeMillis at 1,000, a call at 14,401,000 is exactly 14,400,000 ms (four hours)
        // later and reloads, while a call at 14,400,999 shows the cached ad. A stale ad stays in
        // loadedAd until a load replaces it.
        if (this.loadedAd == null || new Date().getTime() - this.loadTimeMillis >= 14400000L) {
            loadAd(activity);
            return;
        }
        AppOpenAd appOpenAd = this.loadedAd;
        if (appOpenAd == null) {
            loadAd(activity);
            return;
        }
        // A new callback for each show ties dismissal and failure handling to the activity that
        // showed the ad.
        AppOpenFullScreenCallback callback = new AppOpenFullScreenCallback(this, activity);
        appOpenAd.b.i = callback;
        appOpenAd.show(activity);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    public final void showAdIfAllowed() {
        try {
            // AppOpenFullScreenCallback sets running while an ad is on screen, so a start during
            // display shows nothing.
            if (SystemHelper.shown || SystemHelper.running || SystemHelper.dismissed) {
                return;
            }
            Activity activity = this.appClass.activity;
            if (activity == null) return;
            if (this.networkInfo.isOnline() && !this.prefs.isAdsRemoved() && this.consentManager.consentInformation.canRequestAds()) {
                try {
                    // The old dialog is closed before a new one replaces it. Failures here are
                    // ignored and the ad is still attempted.
                    LoadingDialogHelper loadingDialogHelper = this.loadingDialog;
                    if (loadingDialogHelper != null) {
                        loadingDialogHelper.dismissIfSafe(activity);
                    }
                    LoadingDialogHelper loadingDialogHelper2 = new LoadingDialogHelper(activity, RemoteFlags.n * 1000);
                    this.loadingDialog = loadingDialogHelper2;
                    loadingDialogHelper2.show(activity);
                } catch (Exception ignored) {
                }
                showAdIfAvailable(activity);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        if (this.appClass == null) return;
        // Cleared on each start once appClass is set, even when the checks below then return.
        SystemHelper.dismissed = false;
        try {
            if (!SystemHelper.enabled || this.prefs.isAdsRemoved() || !RemoteFlags.D) {
                return;
            }
            showAdIfAllowed();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
