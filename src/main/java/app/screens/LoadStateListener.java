/*
 * Shows or hides the history screen's empty state and clear button from the paging adapter's
 * combined load states each time they change.
 */
package app.screens;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.databinding.HistoryBinding;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import app.screens2.PagedDetailAdapter;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the empty state when a refresh has finished without any history items.
 */
public final class LoadStateListener implements Function1 {
    public final HistoryFragment fragment;
    public final HistoryBinding binding;

    public LoadStateListener(HistoryFragment fragment, HistoryBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        CombinedLoadStates loadState = (CombinedLoadStates) obj;
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        boolean refreshDone = loadState.getRefresh() instanceof LoadState.NotLoading;
        // Empty needs a finished refresh and zero items: with NotLoading and 0 items emptyState
        // becomes VISIBLE (0) and clearButton GONE (8); while loading, on error or with items, the
        // reverse.
        boolean empty = refreshDone && ((PagedDetailAdapter) ((Lazy) this.fragment.historyAdapter).getValue()).getItemCount() == 0;
        HistoryBinding listBinding = this.binding;
        ((RelativeLayout) listBinding.emptyState).setVisibility(empty ? 0 : 8);
        ((ImageView) listBinding.clearButton).setVisibility(empty ? 8 : 0);
        return Unit.INSTANCE;
    }
}
