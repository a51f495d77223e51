/*
 * A LoadCallback that ends a screen after its back-press ad step: onFinished does nothing, and
 * onResult finishes the fragment's host activity whatever success says.
 */
package app.actions;

import androidx.fragment.app.Fragment;

import app.ads.LoadCallback;

/**
 * Runs once the back-press ad of a screen is done (kind 1 history, 2 ping test, 3 password
 * generator): the screen's host activity finishes, whether an ad was shown or not.
 */
public final class FinishActivityAction implements LoadCallback {
    public final int kind;
    public final Fragment fragment;

    public FinishActivityAction(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onFinished() {
        // The ad is about to show; the continuation waits for onResult.
    }

    @Override
    public final void onResult(boolean success) {
        // requireActivity throws if the fragment is no longer attached, so this must run while the
        // screen is still hosted.
        fragment.requireActivity().finish();
    }
}
