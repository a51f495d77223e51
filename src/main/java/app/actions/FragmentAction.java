/*
 * Decides where the user goes once an interstitial step reports back. onResult branches only on
 * kind and never reads success, so a failed or skipped ad leads to the same navigation as a shown
 * one.
 */
package app.actions;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.talvovan.speedtestx.presentation.activities.FragReplaceActivity;

import app.ads.LoadCallback;

/**
 * Runs once an interstitial is done (onResult; onFinished comes just before an ad shows). Kind 1 (connected devices back) finishes the host activity;
 * kind 2 (home history button) opens the speed-test history screen.
 */
public final class FragmentAction implements LoadCallback {
    public final int kind;
    public final Fragment fragment;

    public FragmentAction(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onFinished() {
        // The ad is about to show; the continuation waits for onResult.
    }

    @Override
    public final void onResult(boolean success) {
        // Only 2 is tested, so kind 1 and any other value fall through to finishing the host.
        if (kind == 2) {
            // The return below keeps this branch from also finishing the host activity, so that
            // screen stays under the history screen.
            fragment.startActivity(new Intent(fragment.requireActivity(), FragReplaceActivity.class).putExtra("SCREEN_TYPE", "SCREEN_SPEED_TEST_HISTORY"));
            return;
        }
        fragment.requireActivity().finish();
    }
}
