/*
 * Facebook Audience Network interstitial listener serving two owners: kind 0 for an
 * InterstitialManager and kind 1 for a FallbackInterstitialManager, fixed by which constructor
 * runs. Each callback casts owner by kind and updates that owner's ad field and the global
 * SystemHelper.shown flag. A load stores the ad, display sets shown and drops the ad, dismissal
 * reports true and clears shown, and an error runs the action. Only kind 1 can show an ad straight
 * from onAdLoaded, and only kind 0 can preload after dismissal.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import app.config.RemoteFlags;

import app.util.SystemHelper;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class InterstitialAdapter implements InterstitialAdListener {
    public final int kind;
    public final Function0 callback;
    /**
     * Typed as Object; the cast in every callback relies on kind matching the constructor that set
     * it.
     */
    public final Object owner;
    public final InterstitialAd interstitialAd;
    public final Activity activity;

    public InterstitialAdapter(InterstitialManager interstitialManager, Function0 action, InterstitialAd interstitialAd, Activity activity) {
        this.kind = 0;
        this.owner = interstitialManager;
        this.callback = action;
        this.interstitialAd = interstitialAd;
        this.activity = activity;
    }

    /**
     * Kind 1 constructor; here the action comes first, before the manager.
     */
    public InterstitialAdapter(Function0 action, FallbackInterstitialManager fallbackInterstitialManager, InterstitialAd interstitialAd, Activity activity) {
        this.kind = 1;
        this.callback = action;
        this.owner = fallbackInterstitialManager;
        this.interstitialAd = interstitialAd;
        this.activity = activity;
    }

    private final void logClick(Ad ad) {
    }

    private final void logError(Ad ad) {
    }

    private final void logDismiss(Ad ad) {
    }

    private final void logImpression(Ad ad) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        switch (this.kind) {
            case 0:
                InterstitialManager interstitialManager = (InterstitialManager) this.owner;
                // Unlike InterstitialListener, kind 0 does not read timeoutPending, so a load here
                // never triggers a show.
                interstitialManager.facebookRequestAllowed = true;
                interstitialManager.facebookAd = this.interstitialAd;
                return;

            default:
                FallbackInterstitialManager fallbackInterstitialManager = (FallbackInterstitialManager) this.owner;
                fallbackInterstitialManager.requestAllowed = true;
                fallbackInterstitialManager.facebookAd = this.interstitialAd;
                // A load after the fallback's timer has stopped only stores the ad.
                if (fallbackInterstitialManager.timerActive) {
                    fallbackInterstitialManager.cancelTimeout();
                    fallbackInterstitialManager.showIfAllowed(this.activity, true);
                }
                return;
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        switch (this.kind) {
            case 0:
                ((InterstitialManager) this.owner).facebookRequestAllowed = true;
                this.callback.invoke();
                return;

            default:
                this.callback.invoke();
                return;
        }
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        LoadCallback loadCallback;
        FallbackInterstitialManager fallbackInterstitialManager;
        // Kind 0 stops the timer and preloads the next ad unless RemoteFlags.u is set. Kind 1 only
        // reports and clears.
        switch (this.kind) {
            case 0:
                Activity activity = this.activity;
                InterstitialManager interstitialManager = (InterstitialManager) this.owner;
                InterstitialManager.stopTimer(interstitialManager, activity);
                LoadCallback loadCallback2 = interstitialManager.callback;
                if (loadCallback2 != null) {
                    loadCallback2.onResult(true);
                }
                // Shown is cleared after onResult, so the callback still sees SystemHelper.shown
                // as true.
                SystemHelper.shown = false;
                interstitialManager.facebookAd = null;
                if (!RemoteFlags.u) {
                    interstitialManager.loadAdIfNeeded(activity, true);
                    return;
                }
                return;

            default:
                fallbackInterstitialManager = (FallbackInterstitialManager) this.owner;
                loadCallback = fallbackInterstitialManager.callback;
                if (loadCallback != null) {
                    loadCallback.onResult(true);
                }
                SystemHelper.shown = false;
                fallbackInterstitialManager.facebookAd = null;
                return;
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        FallbackInterstitialManager fallbackInterstitialManager;
        switch (this.kind) {
            case 0:
                // The ad reference is dropped at display, not at dismissal, while shown stays true
                // until dismissal.
                SystemHelper.shown = true;
                ((InterstitialManager) this.owner).facebookAd = null;
                return;

            default:
                SystemHelper.shown = true;
                fallbackInterstitialManager = (FallbackInterstitialManager) this.owner;
                fallbackInterstitialManager.facebookAd = null;
                return;
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
