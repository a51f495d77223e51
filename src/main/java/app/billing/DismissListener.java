package app.billing;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final W5.a_2 callback;

    public DismissListener(W5.a_2 action) {
        this.callback = action;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        W5.a_2 action = this.callback;
        if (action != null) {
            Object unit = action.c();
        }
    }
}
