/*
 * Asks for confirmation before deleting one saved result from the history detail screen. The click
 * itself deletes nothing; deletion happens only if the dialog runs DeleteResultAction.
 */
package app.screens;

import android.view.View;

import app.billing.DialogHelper;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import app.dialogs.DeleteResultAction;

/**
 * This opens a confirmation dialog whose callback receives this fragment and `itemId`.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final HistoryDetailFragment fragment;
    /**
     * Identifier of the shown result, captured at construction; a listener built earlier keeps the
     * value it was given.
     */
    public final int itemId;

    public DialogClickListener(HistoryDetailFragment historyDetailFragment, int itemId) {
        this.fragment = historyDetailFragment;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(View view) {
        HistoryDetailFragment historyDetailFragment = this.fragment;
        // The dialog strings are fetched on every click, so they follow the fragment's current
        // resources and configuration.
        DialogHelper dialogHelper = (DialogHelper) ((Lazy) historyDetailFragment.dialogHelper).getValue();
        String string = historyDetailFragment.getString(2131886195);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = historyDetailFragment.getString(2131886471);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = historyDetailFragment.getString(2131886195);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = historyDetailFragment.getString(2131886149);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        DialogHelper.show(dialogHelper, string, string2, string3, string4, new DeleteResultAction(historyDetailFragment, this.itemId, 1), null, 80);
    }
}
