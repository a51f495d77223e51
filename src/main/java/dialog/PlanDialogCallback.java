package dialog;

/** The exit dialog's two actions (SubscriptionController's DialogClickListener): confirm and cancel. */
public interface PlanDialogCallback {
    void onConfirm();

    void onCancel();
}
