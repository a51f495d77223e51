/*
 * Feeds a ValueAnimator's progress into a ProgressBar while a loading dialog has not finished,
 * with kind choosing whether it does anything.
 */
package animation

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.view.View
import android.widget.ProgressBar
import app.billing.OverlayEventHandler
import appopen.LoadingDialogHelper

class ViewUpdateListener: AnimatorUpdateListener {
    val target: Any?
    val view: View
    val kind: Int

    constructor(target: Any?, view: View, kind: Int) {
        this.target = target
        this.view = view
        this.kind = kind
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Any kind other than 0 casts target to LoadingDialogHelper and view to ProgressBar, so a
        // mismatched pair throws ClassCastException.
        when (kind) {
            0 -> {
                // (An action bar's update listener: its container view is private to appcompat.)
            }
            else -> {
                val loadingDialog = target as LoadingDialogHelper
                if (!loadingDialog.loadFinished) {
                    // The animated value must be a Float, and toInt truncates it, so 42.9 sets
                    // progress 42.
                    val prog = (animation.animatedValue as Float).toInt()
                    (view as ProgressBar).progress = prog
                }
            }
        }
    }
}
