/*
 * Loads and shows one interstitial from AdMob or Facebook, falling back to the other network,
 * under a single timeout. startTimeout arms timeoutCallback on the main-thread handler.
 * AdLoadAction and ResumeAction chain the loads, and whichever of them or the timeout reports
 * first clears timerActive, so callback gets one onResult(false). showIfAllowed checks isAdReady
 * and goes through showWithDelay to showAd, which picks a network by RemoteFlags.t. The ad objects
 * and callback are shared fields that the load and show paths read directly.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.InterstitialAd;
import app.config.RemoteFlags;

import app.billing.NetworkInfoProvider;
import app.billing.PreferenceStore;
import app.util.SystemHelper;
import app.tasks.DelayedShowTask;
import appopen.ConsentManager;
import appopen.LoadingDialogHelper;
import android.app.Activity;
import com.google.android.gms.ads.AdRequest;
import kotlin.jvm.functions.Function0;

public final class FallbackInterstitialManager {
    public final NetworkInfoProvider networkChecker;
    public final PreferenceStore prefs;
    public final ConsentManager consentManager;
    public final Handler handler;
    /**
     * True from startTimeout until the timeout fires or cancelTimeout runs; the load chain tests
     * it to decide whether a late result still matters.
     */
    public boolean timerActive;
    public boolean resumePending;
    /**
     * Starts true and is set back to true when the load chain ends or finds that the timeout has
     * expired.
     */
    public boolean requestAllowed;
    public final CallbackRunner timeoutCallback;
    public LoadCallback callback;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobAd;
    public InterstitialAd facebookAd;

    public FallbackInterstitialManager(PreferenceStore prefs, NetworkInfoProvider networkChecker,
            ConsentManager consentManager) {
        this.networkChecker = networkChecker;
        this.prefs = prefs;
        this.consentManager = consentManager;
        // Uses the main looper, so the timeout and the delayed show run on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.requestAllowed = true;

        // One instance is kept so that removeCallbacks in cancelTimeout can match the runnable
        // that startTimeout posted.
        this.timeoutCallback = new CallbackRunner(this, 0);
    }

    /**
     * Works like InterstitialManager.showAfterDelay. With RemoteFlags.B set, a loading dialog is shown
     * and the ad follows after 1000 ms. If setting that up throws, the ad is shown at once.
     */
    public final void showWithDelay(Activity context) {
        if (RemoteFlags.B) {
            try {
                LoadCallback cb = this.callback;
                if (cb != null) {
                    cb.onFinished();
                }
                LoadingDialogHelper ldh = new LoadingDialogHelper(context);
                ldh.show(context);

                handler.postDelayed(new DelayedShowTask(ldh, context, this, 9), 1000L);
                return;
            } catch (Exception exception) {
                // The exception path skips the 1000 ms wait, and onFinished may already have run
                // before the failure.
                this.showAd(context);
                return;
            }
        }
        this.showAd(context);
    }

    public final boolean isAdReady() {
        // Any AdMob ad counts as ready, and Facebook is checked only without one. For example,
        // admobAd null with a loaded, non-invalidated facebookAd gives true.
        if (admobAd == null) {
            InterstitialAd fb = facebookAd;
            if (fb == null) {
                return false;
            }
            if (!fb.isAdLoaded()) {
                return false;
            }
            if (facebookAd == null) {
                return false;
            }

            if (facebookAd.isAdInvalidated()) {
                return false;
            }
        }
        return true;
    }

    public final void loadFacebookAd(Activity context, Function0 or) {
        if (!RemoteFlags.y) {
            // With Facebook off, the fallback runs synchronously, so the chain moves on to its
            // next step at once.
            or.invoke();
            return;
        }
        String adUnit = context.getString(2131886225);
        InterstitialAd iad = new InterstitialAd(context, adUnit);
        iad.loadAd(iad.buildLoadAdConfig().withAdListener(
                new InterstitialAdapter(or, this, iad, context)).build());
    }

    public final void loadAdmobAd(Activity context, Function0 or) {

        // Without consent, the AdMob request is skipped and the fallback runs immediately.
        if (!consentManager.consentInformation.canRequestAds()) {
            or.invoke();
            return;
        }
        String adUnit = context.getString(2131886111);
        AdRequest.Builder rc = new AdRequest.Builder(22);
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                context,
                adUnit,
                new AdRequest(rc),
                new FallbackAdmobLoadCallback(this, context, or));
    }

    public final void cancelTimeout() {
        try {
            // timerActive is cleared before the runnable is removed, so CallbackRunner mode 0
            // finds it false and does not report if it still runs.
            this.timerActive = false;
            handler.removeCallbacks(this.timeoutCallback);
        } catch (Exception e) {
            // Ignored
        }
    }

    public final void showAdmob(Activity context) {
        com.google.android.gms.ads.interstitial.InterstitialAd admob;

        try {
            admob = this.admobAd;
            // An existing ad is still not shown while SystemHelper.dismissed or
            // SystemHelper.running is set; the caller gets onResult(false) instead.
            if (admob == null || SystemHelper.dismissed || SystemHelper.running) {
                if (this.callback != null) {
                    this.callback.onResult(false);
                }
                return;
            }

            // The show callback is attached before show, so full-screen events reach
            // FallbackAdmobShowCallback.
            admob.setFullScreenContentCallback(new FallbackAdmobShowCallback(this));

            LoadCallback loadCallback = this.callback;
            if (loadCallback != null) {
                loadCallback.onFinished();
            }

            // The field is read again after onFinished, and show is skipped if it is null by then.
            admob = this.admobAd;
            if (admob != null) {
                admob.show(context);
            }
        } catch (Exception exception) {
            if (this.callback != null) {
                this.callback.onResult(false);
            }
        }
    }

    public final void showFacebook() {
        InterstitialAd facebookAd;

        try {
            facebookAd = this.facebookAd;
            if (facebookAd == null || SystemHelper.dismissed || SystemHelper.running) {
                if (this.callback != null) {
                    this.callback.onResult(false);
                }
                return;
            }

            // Clearing the stale facebookAd below also makes isAdReady return false until a new
            // Facebook ad is stored.
            if (!facebookAd.isAdLoaded() || facebookAd.isAdInvalidated()) {
                // Loaded ad is no longer usable
                this.facebookAd = null;
                if (this.callback != null) {
                    this.callback.onResult(false);
                }
                return;
            }

            if (this.callback != null) {
                this.callback.onFinished();
            }
            if (this.facebookAd != null) {
                this.facebookAd.show();
            }
        } catch (Exception exception) {
            if (this.callback != null) {
                this.callback.onResult(false);
            }
        }

    }

    /**
     * With RemoteFlags.t set, AdMob is shown when present, otherwise Facebook. In the other case,
     * Facebook is shown only when it is loaded and not invalidated; otherwise showAdmob runs,
     * which reports onResult(false) if it has no ad.
     */
    public final void showAd(Activity context) {
        if (RemoteFlags.t) {
            if (admobAd != null) {
                this.showAdmob(context);
                return;
            }
            this.showFacebook();
            return;
        }

        InterstitialAd facebookAd = this.facebookAd;
        if (facebookAd != null) {

            if (facebookAd.isAdLoaded()) {
                InterstitialAd facebookAd2 = this.facebookAd;
                if (facebookAd2 != null) {

                    if (!facebookAd2.isAdInvalidated()) {
                        this.showFacebook();
                        return;
                    }
                }
            }
        }

        // no usable Facebook ad, fall back to AdMob
        this.showAdmob(context);
    }

    public final void showIfAllowed(Activity context, boolean enabled) {
        // Ads removed, enabled false, or either SystemHelper flag gives onResult(false) without
        // checking readiness.
        if (!prefs.isAdsRemoved() && enabled && !SystemHelper.dismissed && !SystemHelper.running) {
            if (this.isAdReady()) {
                this.showWithDelay(context);
                return;
            }

            // When no ad is ready and no callback is set, the method returns without any effect.
            LoadCallback loadCallback = this.callback;
            if (loadCallback != null) {
                loadCallback.onResult(false);
                return;
            }
        } else {
            LoadCallback loadCallback = this.callback;
            if (loadCallback != null) {
                loadCallback.onResult(false);
            }
        }
    }

    /**
     * Arms the timeout once, and a second call while it is active does nothing. The delay is
     * RemoteFlags.m * 1000 ms, so 10 gives 10000 ms.
     */
    public final void startTimeout() {
        if (!timerActive) {
            timerActive = true;
            long timeoutMs = RemoteFlags.m * 1000;
            handler.postDelayed(timeoutCallback, timeoutMs);
        }
    }

    public final void destroy() {
        // Only the timeout is cancelled; the ad objects and callback stay referenced.
        cancelTimeout();
    }
}
