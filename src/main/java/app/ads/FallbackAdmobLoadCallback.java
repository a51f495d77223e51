/*
 * Handles one AdMob interstitial load for FallbackInterstitialManager and writes the outcome into
 * the manager's shared fields. Success sets requestAllowed and admobAd. Whether the ad is also
 * shown at once depends on timerActive, the manager's load-window flag. Failure leaves the
 * manager's fields as they were and only runs fallback.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function0;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * FallbackInterstitialManager's AdMob load callback. A loaded ad is kept and, while the load
 * window is still open, shown at once; a failure moves the waterfall on (the Facebook
 * counterpart is InterstitialAdapter kind 1).
 */
public final class FallbackAdmobLoadCallback extends AdLoadCallback<InterstitialAd> {
    public final FallbackInterstitialManager manager;
    public final Activity activity;
    public final Function0 fallback;

    public FallbackAdmobLoadCallback(FallbackInterstitialManager manager, Activity activity, Function0 fallback) {
        this.manager = manager;
        this.activity = activity;
        this.fallback = fallback;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        FallbackInterstitialManager manager = this.manager;
        // The ad is stored even after the window has closed, so a later show can still use it.
        manager.requestAllowed = true;
        manager.admobAd = ad;
        if (manager.timerActive) {
            // The timeout is cancelled before showing, so it cannot fire over the ad.
            manager.cancelTimeout();
            manager.showIfAllowed(activity, true);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // fallback is the next step the manager supplied for this load.
        fallback.invoke();
    }
}
