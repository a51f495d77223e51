package D4;

import android.app.Activity;

import splash.SplashAdManager;

/**
 * Splash step after a pause: show an ad that loaded meanwhile; with no ad on the way (or ads off)
 * end the wait; while a load is still running its own callback or the timeout ends it.
 */
public final class v_2 implements Runnable {
    public final SplashAdManager manager;
    public final Activity activity;
    public final boolean showAd;

    public v_2(SplashAdManager manager, Activity activity, boolean showAd) {
        this.manager = manager;
        this.activity = activity;
        this.showAd = showAd;
    }

    @Override
    public void run() {
        SplashAdManager manager = this.manager;
        if (manager.isCompleted) {
            return;
        }
        if (showAd && manager.isAdReady()) {
            manager.showAd(activity);
        } else if (!showAd || !manager.isLoading) {
            manager.finish(false);
        }
    }
}
