package i0;

import app.ads.LoadCallback;
import app.screens.SpeedTestFragment;

import com.google.android.gms.internal.ads.uk;

/**
 * The speed test's start, run once the "start" interstitial step is over (kind 1), under the name
 * the shrunk code gave it: SpeedTestFragment.startTest (gauge on, download half begins).
 */
public final class a_2 implements LoadCallback {
    public final SpeedTestFragment fragment;
    public final int kind;
    public final uk binding;

    public a_2(SpeedTestFragment fragment, int kind, uk binding) {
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
