/*
 * Confirming resolves the host fragment's lazy HistoryViewModel and launches a ClearHistory
 * coroutine in that view model's scope; the cancel button does nothing.
 */
package app.dialogs;

import app.billing.DialogCallback;
import app.network.HistoryViewModel;
import app.network.ClearHistory;
import app.screens.HistoryFragment;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The history list's clear-all dialog (kind 1): confirming deletes every saved result (the paged
 * list then shows its empty state); cancelling only closes.
 */
public final class ClearHistoryAction implements DialogCallback {
    public final int kind;
    public final HistoryFragment fragment;

    public ClearHistoryAction(int kind, HistoryFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onPrimaryAction() {
        HistoryViewModel viewModel = (HistoryViewModel) ((Lazy) this.fragment.historyViewModel).getValue();
        // The clear runs in the view model's scope rather than the dialog's, so closing the dialog
        // does not cancel it; the null fills ClearHistory's constructor that ignores its
        // continuation.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearHistory(viewModel, null));
    }

    @Override
    public final void onSecondaryAction() {
    }
}
