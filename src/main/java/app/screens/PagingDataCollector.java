/*
 * Coroutine body that hands a PagingData value to the history fragment's adapter, bound to the
 * fragment's view lifecycle. create makes a new instance for the same fragment that holds the
 * value. invoke runs that instance's body straight away, and invokeSuspend does the submit.
 */
package app.screens;

import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;

import app.screens2.PagedDetailAdapter;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PagingDataCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The PagingData handed to create, read once in invokeSuspend.
     */
    public Object pendingData;
    public final HistoryFragment fragment;

    public PagingDataCollector(HistoryFragment historyFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = historyFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PagingDataCollector pagingDataCollector = new PagingDataCollector(this.fragment, continuation);
        pagingDataCollector.pendingData = value;
        return pagingDataCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Object collector = create((PagingData) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        ((PagingDataCollector) collector).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume result carries a failure.
        ResultKt.throwOnFailure(result);
        PagingData pagingData = (PagingData) this.pendingData;
        PagedDetailAdapter adapter = (PagedDetailAdapter) ((Lazy) this.fragment.historyAdapter).getValue();
        // getViewLifecycleOwner throws if the fragment has no view, so this body must run while
        // the view exists.
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
        adapter.getClass();
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(pagingData, "pagingData");
        adapter.submitData(lifecycle, pagingData);
        return Unit.INSTANCE;
    }
}
