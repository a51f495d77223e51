/*
 * Adapts an optional no-argument action to a dialog dismiss listener; with a null action,
 * dismissal runs nothing.
 */
package app.billing;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Function0 callback;

    public DismissListener(Function0 action) {
        this.callback = action;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Function0 action = this.callback;
        if (action != null) {
            action.invoke();
        }
    }
}
