/*
 * Shows a non-cancelable dialog whose progress bar is animated from 0 to 100 over durationMillis
 * while an app-open ad loads. Construction never throws: a failure leaves the dialog, bar or
 * animator null. Every method checks for null and swallows exceptions, so callers can use the
 * helper without checks of their own.
 */
package appopen;

import animation.ViewUpdateListener;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

public final class LoadingDialogHelper {
    public final ValueAnimator progressAnimator;
    public final long durationMillis;
    public final AlertDialog dialog;
    public final ProgressBar progressBar;
    public boolean loadFinished;

    public LoadingDialogHelper(Activity activity) {
        // Uses a 1000 ms animation, whereas AppOpenAdManager passes RemoteFlags.n times 1000.
        this(activity, 1000L);
    }

    public LoadingDialogHelper(Activity activity, long durationMillis) {
        this.durationMillis = durationMillis;
        // Parts built before a failure are kept; the rest stay null.
        AlertDialog dialog = null;
        ProgressBar progressBar = null;
        ValueAnimator animator = null;
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, 2131951616);
            View view = LayoutInflater.from(activity).inflate(2131492898, null);
            builder.setView(view);
            AlertDialog createdDialog = builder.create();
            // Neither a back press nor a touch outside closes the dialog, so only code can close
            // it, through dismiss or dismissIfSafe.
            createdDialog.setCanceledOnTouchOutside(false);
            createdDialog.setCancelable(false);
            Window window = createdDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            dialog = createdDialog;
            progressBar = (ProgressBar) view.findViewById(2131296749);
            animator = ValueAnimator.ofFloat(0.0f, 100.0f);
        } catch (Exception ignored) {
        }
        this.dialog = dialog;
        this.progressBar = progressBar;
        this.progressAnimator = animator;
    }

    public final void dismiss() {
        AlertDialog dialog = this.dialog;
        if (dialog != null) {
            try {
                if (dialog.isShowing() && dialog != null) {
                    dialog.dismiss();
                }
            } catch (Exception ignored) {
            }
        }
    }

    public final void dismissIfSafe(Activity activity) {
        AlertDialog dialog = this.dialog;
        if (dialog == null) return;
        try {
            // Dismissing is skipped when the activity is missing, finishing or destroyed, because
            // its window may already be gone; in that case the dialog is left as it is.
            if (dialog.isShowing() && activity != null && !activity.isFinishing() && !activity.isDestroyed() && dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    public final void show(Activity activity) {
        try {
            // Reset so that a reused helper starts each showing as not finished.
            this.loadFinished = false;
            ValueAnimator valueAnimator = this.progressAnimator;
            if (valueAnimator != null) {
                ProgressBar progressBar = this.progressBar;
                if (progressBar != null) {
                    // The animator and its bar listener run only when both the animator and the
                    // bar exist.
                    valueAnimator.setDuration(this.durationMillis);
                    valueAnimator.addUpdateListener(new ViewUpdateListener(this, progressBar, 1));
                    valueAnimator.start();
                }
            }
        } catch (Exception e) {
            // A failure while starting the animation returns before the dialog is shown.
            return;
        }

        Dialog dialog = this.dialog;
        if (dialog != null) {
            try {
                // Showing requires a live activity and a dialog not already on screen, so repeated
                // calls never show it twice.
                if (!dialog.isShowing() && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.show();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
