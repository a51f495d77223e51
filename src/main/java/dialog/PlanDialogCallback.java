/*
 * Two-button callback contract; implementors decide what confirming and cancelling do.
 */
package dialog;

/** The exit dialog's two actions (SubscriptionController's ExitDialogClickListener): confirm and cancel. */
public interface PlanDialogCallback {
    void onConfirm();

    void onCancel();
}
