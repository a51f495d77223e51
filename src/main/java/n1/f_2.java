package n1;

import app.billing.DialogCallback;
import app.network.HistoryViewModel;
import app.network.ClearHistory;
import app.screens.HistoryFragment;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * A confirm dialog's actions, under the name the shrunk code gave them. Kind 1 (the history
 * list's clear-all dialog): confirming deletes every saved result (the paged list then shows its
 * empty state); cancelling only closes.
 */
public final class f_2 implements DialogCallback {
    public final int kind;
    public final Object target;

    public f_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPrimaryAction() {
        HistoryFragment fragment = (HistoryFragment) this.target;
        HistoryViewModel viewModel = (HistoryViewModel) ((Lazy) fragment.historyViewModel).getValue();
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearHistory(viewModel, null));
    }

    @Override
    public final void onSecondaryAction() {
    }
}
