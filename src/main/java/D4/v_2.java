package D4;

import android.app.Activity;

import app.ads.FallbackInterstitialManager;

/**
 * Splash step after a pause, once the load window has closed: show an ad that loaded meanwhile,
 * otherwise the splash hears that none shows.
 */
public final class v_2 implements Runnable {
    public final FallbackInterstitialManager manager;
    public final Activity activity;
    public final boolean showAd;

    public v_2(FallbackInterstitialManager manager, Activity activity, boolean showAd) {
        this.manager = manager;
        this.activity = activity;
        this.showAd = showAd;
    }

    @Override
    public void run() {
        manager.showIfAllowed(activity, showAd);
    }
}
