package i0;

import app.ads.LoadCallback;
import app.screens.SpeedTestFragment;

import app.databinding.SpeedTestBinding;

/**
 * The speed test's start, run once the "start" interstitial step is over (kind 1), under the name
 * the shrunk code gave it: SpeedTestFragment.startTest (gauge on, download half begins).
 */
public final class a_2 implements LoadCallback {
    public final SpeedTestFragment fragment;
    public final int kind;
    public final SpeedTestBinding binding;

    public a_2(SpeedTestFragment fragment, int kind, SpeedTestBinding binding) {
        this.fragment = fragment;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final void onResult(boolean success) {
        SpeedTestFragment.startTest(this.fragment);
    }
}
