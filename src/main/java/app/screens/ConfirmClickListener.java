/*
 * Handles two history-screen buttons chosen by kind. Kind 0 runs the fragment's back handling; any
 * other value opens a confirmation dialog whose action clears the history through
 * ClearHistoryAction.
 */
package app.screens;

import android.view.View;

import app.billing.DialogHelper;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import app.dialogs.ClearHistoryAction;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final HistoryFragment owner;

    /**
     * Any kind other than 0 selects the dialog branch, so 0 is the only value that needs to be
     * told apart.
     */
    public ConfirmClickListener(HistoryFragment historyFragment, int kind) {
        this.kind = kind;
        this.owner = historyFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.owner.onBackPressed();
                return;
            default:
                HistoryFragment historyFragment = this.owner;
                // The dialog helper is a lazy delegate on the fragment, resolved on the first
                // click. The four strings are loaded and null-checked before the dialog is shown.
                DialogHelper dialogHelper = (DialogHelper) ((Lazy) historyFragment.dialogHelper).getValue();
                String string = historyFragment.getString(2131886196);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = historyFragment.getString(2131886472);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = historyFragment.getString(2131886195);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String string4 = historyFragment.getString(2131886149);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                DialogHelper.show(dialogHelper, string, string2, string3, string4, new ClearHistoryAction(1, historyFragment), null, 80);
                return;
        }
    }
}
