/*
 * Exposes the saved speed-test history as paged data: a Pager draws pages from the source that
 * ViewBindingFactory supplies for this view model. The flow is cached in viewModelScope, so
 * collectors share already loaded pages while the view model lives.
 */
package app.network;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.data.ResultsRepository;
import app.screens.ViewBindingFactory;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryViewModel extends ViewModel {
    public final ResultsRepository repository;
    public final Flow stateFlow;

    public HistoryViewModel(ResultsRepository repository) {
        // repository is set before this is handed to ViewBindingFactory below; keep that order.
        this.repository = repository;
        // Paged results, cached and shared in the view model scope.
        PagingConfig sf = new PagingConfig(20);
        ViewBindingFactory tapEntity = new ViewBindingFactory(4, this);
        // PagingConfig(20) sets pages of 20; its other settings take their defaults, so the first
        // load asks for three pages, 60 rows.
        Pager pager = new Pager(sf, tapEntity);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        Flow pagingFlow = pager.getFlow();
        // Throws if getFlow returned null, before cachedIn is reached.
        Intrinsics.checkNotNullParameter(pagingFlow, "<this>");
        // Caching stops when viewModelScope is cancelled as the view model is cleared.
        this.stateFlow = CachedPagingDataKt.cachedIn(pagingFlow, scope);
    }

}
