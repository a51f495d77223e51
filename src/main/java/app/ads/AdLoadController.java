/*
 * Decides, for one request to show an interstitial, whether an ad is shown, the request is only
 * counted, or an ad is preloaded, and reports through a LoadCallback. Requests with showAd false
 * or with ads removed end with false at once. A ready ad on primaryLoader is shown first.
 * Otherwise the InterstitialManager in fallbackLoader takes over: it is gated by RemoteFlags.l and
 * cooldownOver, shows directly when interval is -1, and otherwise first counts opportunities in
 * preferences under storageKey.
 */
package app.ads;

import app.screens.DeferredTask;

import android.os.Handler;
import android.os.Looper;

import common.CallbackWrapper;

import app.config.RemoteFlags;

import app.billing.PreferenceStore;
import app.util.SystemHelper;

import android.app.Activity;

public final class AdLoadController {
    public final FallbackInterstitialManager primaryLoader;
    public final InterstitialManager fallbackLoader;
    public final PreferenceStore preferences;
    public boolean cooldownOver;
    public final DeferredTask cooldownEnd;
    public final Handler handler;

    public AdLoadController(FallbackInterstitialManager primaryLoader, InterstitialManager fallbackLoader, PreferenceStore prefs) {
        super();
        this.primaryLoader = primaryLoader;
        this.fallbackLoader = fallbackLoader;
        this.preferences = prefs;
        // Starts true. While RemoteFlags.l is set and this is false, loadAd reports false at once.
        this.cooldownOver = true;
        this.handler = new Handler(Looper.getMainLooper());
        this.cooldownEnd = new DeferredTask(16, this);
    }

    /**
     * Loads the fallback only when ads are not removed and RemoteFlags.u is false.
     */
    public static void loadFallbackIfAllowed(AdLoadController controller, Activity activity) {
        if(!controller.preferences.isAdsRemoved()) {
            if(!RemoteFlags.u) {
                controller.fallbackLoader.loadAdIfNeeded(activity, true);
            }
        }
    }

    public static void loadWithDefaults(AdLoadController controller, Activity activity, boolean showAd, String placementId, LoadCallback callback) {
        controller.loadAd(activity, showAd, placementId, "", -1L, callback);
    }

    /**
     * Every path either calls callback.onResult(false) itself or hands callback on: to the
     * primary's callback field, to showInterstitial, to showAfterDelay through fallback.callback
     * set below, or to tryLoadInterstitial.
     */
    public final void loadAd(Activity activity, boolean showAd, String placementId, String storageKey, long interval, LoadCallback callback) {
        if(!showAd) {
            callback.onResult(false);
            return;
        }

        if(this.preferences.isAdsRemoved()) {
            callback.onResult(false);
            return;
        }

        // Once primaryLoader has a ready ad the fallback is never consulted: if removed ads or
        // SystemHelper flags block the show, false is reported instead of falling through.
        if(this.primaryLoader.isAdReady()) {
            FallbackInterstitialManager primary = this.primaryLoader;
            if(!primary.prefs.isAdsRemoved() && !SystemHelper.dismissed && !SystemHelper.running) {
                if(primary.isAdReady()) {
                    // Stored before showAd so the primary's listener can report;
                    // InterstitialAdapter of kind 1 reads it on dismissal.
                    primary.callback = callback;
                    primary.showAd(activity);
                    return;
                }
            }

            callback.onResult(false);
            return;
        }

        InterstitialManager fallback = this.fallbackLoader;
        if(RemoteFlags.l) {
            if(!this.cooldownOver) {
                callback.onResult(false);
                return;
            }

            fallback.showInterstitial(activity, showAd, new CallbackWrapper(this, 5, callback), placementId);
            return;
        }

        if(interval == -1L) {
            fallback.showInterstitial(activity, showAd, callback, placementId);
            return;
        }

        // Set before the checks below, so the fallback keeps this callback even when false is
        // reported here.
        fallback.callback = callback;
        PreferenceStore preferences = fallback.prefs;
        // The value is -1 when nothing is stored under storageKey, and -1 skips the counting step
        // and goes straight to showing or preloading.
        int refreshCount = preferences.getPrefs().getInt(storageKey, -1);
        // SystemHelper.shown is true while another interstitial is on screen, since the listeners
        // set it on display and clear it on dismissal.
        if(preferences.isAdsRemoved() || SystemHelper.shown || SystemHelper.dismissed || SystemHelper.running) {
            callback.onResult(false);
            return;
        }

        // Below the stored threshold the opportunity is only counted, not shown
        if(refreshCount != -1 && refreshCount < interval) {
            // E.g. interval 3 and stored 1: the count becomes 2 and false is reported. With stored
            // 2 it becomes 3, which also preloads unless RemoteFlags.u is set. A stored value at or above
            // the interval skips counting.
            int newRefreshCount = refreshCount + 1;
            if(newRefreshCount >= interval) {
                callback.onResult(false);
                preferences.putInt(newRefreshCount, storageKey);
                if(!RemoteFlags.u) {
                    fallback.loadAdIfNeeded(activity, showAd);
                }
                return;
            }

            callback.onResult(false);
            preferences.putInt(newRefreshCount, storageKey);
            return;
        }

        // Reached with nothing stored or with a count at or above interval; storageKey is passed
        // on with the show.
        if(fallback.isAdReady()) {
            fallback.showAfterDelay(activity, placementId, storageKey);
            return;
        }

        if(RemoteFlags.u) {
            InterstitialManager.tryLoadInterstitial(fallback, activity, showAd, storageKey, 8);
            return;
        }

        // Without RemoteFlags.u this opportunity reports false and only preloads for a later
        // request.
        callback.onResult(false);
        fallback.loadAdIfNeeded(activity, showAd);
    }
}
