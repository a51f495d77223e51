/*
 * Holds the splash views under the root: a SpinKit spinner, a progress bar and the ad-notice text.
 * The constructor renames its parameters as it stores them, the SpinKitView becoming introView and
 * the TextView adNoticeView, so callers read those field names and not the parameter names.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Binding of the splash layout. Before loading the spinner (introView) turns; while loading the
 * progress bar fills and the ad notice shows when an ad may follow.
 */
public final class LauncherBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final SpinKitView introView;
    public final TextView adNoticeView;

    public LauncherBinding(ConstraintLayout root, ProgressBar progressBar, SpinKitView spinKitView, TextView textView) {
        this.root = root;
        this.progressBar = progressBar;
        this.introView = spinKitView;
        this.adNoticeView = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
