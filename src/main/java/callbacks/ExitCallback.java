/*
 * Handles the home screen's exit dialog. onConfirm finishes the hosting activity, which needs the
 * fragment to be attached because requireActivity throws otherwise; onCancel changes nothing.
 */
package callbacks;

import app.screens.MainFragment;

import dialog.PlanDialogCallback;

/**
 * The home exit dialog's actions (kind 2, MainFragment): confirm leaves the app, cancel stays on
 * home. SubscriptionController's ExitDialogClickListener dismisses the dialog first.
 */
public final class ExitCallback implements PlanDialogCallback {
    public final int kind;
    public final MainFragment fragment;

    public ExitCallback(int kind, MainFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        this.fragment.requireActivity().finish();
    }

    @Override
    public final void onCancel() {
    }
}
