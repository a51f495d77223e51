/*
 * Continues the speed test after the start interstitial step. onFinished does nothing, and
 * onResult always calls SpeedTestFragment.startTest with the stored fragment, whether or not an ad
 * was shown.
 */
package app.actions;

import app.ads.LoadCallback;
import app.screens.SpeedTestFragment;

import app.databinding.SpeedTestBinding;

/**
 * The speed test's start, run once the "start" interstitial step is over (kind 1):
 * SpeedTestFragment.startTest (gauge on, download half begins).
 */
public final class StartTestAction implements LoadCallback {
    public final SpeedTestFragment fragment;
    public final int kind;
    public final SpeedTestBinding binding;

    public StartTestAction(SpeedTestFragment fragment, int kind, SpeedTestBinding binding) {
        this.fragment = fragment;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final void onResult(boolean success) {
        // This runs even when success is false, so a failed or skipped ad never blocks the test.
        SpeedTestFragment.startTest(this.fragment);
    }
}
