/*
 * Captures the manager, activity and flag when it is posted, so that run makes a single
 * showIfAllowed call with exactly those values when the handler fires it.
 */
package app.splash;

import android.app.Activity;

import app.ads.FallbackInterstitialManager;

/**
 * Splash step: show the splash ad that has loaded (showAd), otherwise the splash hears that none
 * shows. Posted when the ad is ready at the start, and after a pause once the load window has closed.
 */
public final class ShowSplashAd implements Runnable {
    public final FallbackInterstitialManager manager;
    public final Activity activity;
    public final boolean showAd;

    public ShowSplashAd(FallbackInterstitialManager manager, Activity activity, boolean showAd) {
        this.manager = manager;
        this.activity = activity;
        this.showAd = showAd;
    }

    @Override
    public void run() {
        manager.showIfAllowed(activity, showAd);
    }
}
