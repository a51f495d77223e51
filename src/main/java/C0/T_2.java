package C0;

import android.app.Activity;

import app.ads.FallbackInterstitialManager;

/** Splash step (kind 17): show the splash ad that is already loaded (or report that none shows). */
public final class T_2 implements Runnable {
    public final FallbackInterstitialManager manager;
    public final int kind;
    public final Activity activity;

    public T_2(FallbackInterstitialManager manager, int kind, Activity activity) {
        this.manager = manager;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        manager.showIfAllowed(activity, true);
    }
}
