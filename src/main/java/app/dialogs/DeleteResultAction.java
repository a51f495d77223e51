/*
 * Confirming launches a DeleteHistoryItem coroutine for itemId in the detail fragment's view model
 * scope and finishes the hosting activity when that job completes.
 */
package app.dialogs;

import android.app.Activity;

import app.billing.DialogCallback;
import app.network.HistoryViewModel;
import app.network.DeleteHistoryItem;
import app.screens.HistoryDetailFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The history detail's delete dialog (kind 1): confirming deletes this result and, once it is gone,
 * closes the detail screen; cancelling only closes the dialog.
 */
public final class DeleteResultAction implements DialogCallback {
    public final HistoryDetailFragment fragment;
    public final int itemId;
    public final int kind;

    public DeleteResultAction(HistoryDetailFragment fragment, int itemId, int kind) {
        this.fragment = fragment;
        this.itemId = itemId;
        this.kind = kind;
    }

    @Override
    public final void onPrimaryAction() {
        // The activity is captured now because the completion handler runs later, when the
        // fragment may be detached and requireActivity would throw.
        Activity activity = this.fragment.requireActivity();
        HistoryViewModel viewModel = (HistoryViewModel) ((Lazy) this.fragment.viewModel).getValue();
        Job job = BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteHistoryItem(viewModel, this.itemId, null));
        // The handler runs on normal completion, failure or cancellation alike, and cause is not
        // checked.
        job.invokeOnCompletion(cause -> {
            activity.finish();
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onSecondaryAction() {
    }
}
