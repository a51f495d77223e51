package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Audience Network's AudienceNetworkAds (no SDK here): initialisation, and the load
 * answer the stand-in ads share. A test sets {@link #failNextLoad} to make the next load fail.
 */
public final class AudienceNetworkAds {
    /** Test switch: the next load (interstitial or native) fails with NO_FILL; the switch then resets. */
    public static boolean failNextLoad;

    private AudienceNetworkAds() {
    }

    /**
     * This does nothing here; the SDK starts its own initialisation.
     */
    public static void initialize(Context context) {
    }

    /** Answers a load on the main looper: loaded, or failed when failNextLoad was set. */
    static void answerLoad(Runnable loaded, Runnable failed) {
        boolean fail = failNextLoad;
        failNextLoad = false;
        post(fail ? failed : loaded);
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
