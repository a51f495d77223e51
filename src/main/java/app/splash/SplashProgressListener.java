/*
 * Copies each frame's animated value onto the launcher's progress bar.
 */
package app.splash;

import android.animation.ValueAnimator;

import com.talvovan.speedtestx.presentation.activities.LauncherScreenActivity;

import app.databinding.LauncherBinding;

/** Splash progress (kind 2): the animator's value drives the progress bar. */
public final class SplashProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final LauncherScreenActivity activity;

    public SplashProgressListener(int kind, LauncherScreenActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values or this cast throws. The int conversion
        // truncates, so 42.9 shows as 42.
        int progress = (int) ((Float) animation.getAnimatedValue()).floatValue();
        ((LauncherBinding) activity.getBinding()).progressBar.setProgress(progress);
    }
}
