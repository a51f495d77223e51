/*
 * When run, it closes the loading dialog before asking the manager to show the ad, so the dialog
 * is gone by the time the ad appears. Both calls use the activity captured when the task was
 * posted.
 */
package app.tasks;

import android.app.Activity;

import app.ads.FallbackInterstitialManager;
import appopen.LoadingDialogHelper;

/**
 * Posted 1000 ms after FallbackInterstitialManager's pre-show dialog: dismisses the dialog, then
 * shows the ready ad (like AdLoadRunnable does for InterstitialManager).
 */
public final class DelayedShowTask implements Runnable {
    public final LoadingDialogHelper dialog;
    public final Activity activity;
    public final FallbackInterstitialManager manager;
    public final int kind;

    public DelayedShowTask(LoadingDialogHelper dialog, Activity activity, FallbackInterstitialManager manager, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        dialog.dismissIfSafe(activity);
        manager.showAd(activity);
    }
}
