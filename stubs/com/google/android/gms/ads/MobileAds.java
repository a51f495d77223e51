package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads' MobileAds (no SDK here): initialisation, and the load answer
 * every stand-in ad format shares. A test sets {@link #failNextLoad} to make the next load fail.
 */
public final class MobileAds {
    /** Test switch: the next load (any format) fails with "no fill"; the switch then resets. */
    public static boolean failNextLoad;
    public static boolean initialized;

    private MobileAds() {
    }

    /** Shrunk name of initialize(context). */
    public static void a(Context context) {
        // Only sets the flag; real initialization starts the SDK.
        initialized = true;
    }

    /** Answers a load on the main looper: loaded, or failed when failNextLoad was set. */
    public static void answerLoad(Runnable loaded, Runnable failed) {
        boolean fail = failNextLoad;
        failNextLoad = false;
        // No network request is made.
        new Handler(Looper.getMainLooper()).post(fail ? failed : loaded);
    }

    /**
     * Shows a full-screen ad: shown and impression now, dismissed once the main looper runs on. An ad
     * already shown fails to show instead.
     */
    public static void showFullScreen(FullScreenContentCallback callback, boolean alreadyShown) {
        if (callback == null) {
            return;
        }
        if (alreadyShown) {
            callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            return;
        }
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        // Dismisses without user action, unlike a real ad.
        new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
    }
}
