/*
 * Click handler for the two dialog buttons. It dismisses the dialog first, then calls the
 * callback's primary action for index 0 and its secondary action for any other index.
 */
package app.billing;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final DialogHelper dialog;
    public final DialogCallback callback;
    public final int index;

    public DialogButtonListener(DialogHelper dialogHelper, DialogCallback dialogCallback, int index) {
        this.index = index;
        this.dialog = dialogHelper;
        this.callback = dialogCallback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.dialog.dismiss();
                this.callback.onPrimaryAction();
                break;
            default:
                this.dialog.dismiss();
                this.callback.onSecondaryAction();
                break;
        }
    }
}
