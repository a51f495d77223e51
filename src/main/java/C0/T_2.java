package C0;

import android.app.Activity;

import splash.SplashAdManager;

/** Splash step (kind 17): show the splash ad that is already loaded. */
public final class T_2 implements Runnable {
    public final SplashAdManager manager;
    public final int kind;
    public final Activity activity;

    public T_2(SplashAdManager manager, int kind, Activity activity) {
        this.manager = manager;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        manager.showAd(activity);
    }
}
