/*
 * One listener class serves both exit-dialog buttons. Each button gets its own instance with the
 * same controller and callback but a different kind, and onClick picks the callback method by that
 * kind.
 */
package app.subscription;

import android.view.View;

import dialog.PlanDialogCallback;

/**
 * kind 0 confirms and any other value cancels. In both cases the dialog is dismissed before the
 * callback runs.
 */
public final class ExitDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final SubscriptionController controller;
    public final PlanDialogCallback callback;

    /**
     * The kind arrives last, as type, and is stored in kind.
     */
    public ExitDialogClickListener(SubscriptionController controller, PlanDialogCallback callback, int type) {
        this.kind = type;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // dismissDialog swallows its own errors, so the callback runs even if dismissing
                // fails.
                this.controller.dismissDialog();
                this.callback.onConfirm();
                break;
            }
            default: {
                this.controller.dismissDialog();
                this.callback.onCancel();
            }
        }
    }
}
