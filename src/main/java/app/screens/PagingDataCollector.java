package app.screens;

import app.screens2.PagedDetailAdapter;

/**
 * Coroutine body that passes each paging snapshot emitted for the history list to the list
 * adapter.
 */
public final class PagingDataCollector extends O5.g_2 implements W5.p_2 {
    public Object pendingData;
    public final HistoryFragment fragment;

    public PagingDataCollector(HistoryFragment historyFragment, M5.d_2 continuation) {
        super(2, continuation);
        this.fragment = historyFragment;
    }

    @Override
    public final M5.d_2 a(M5.d_2 continuation, Object value) {
        // Each emission gets a fresh instance holding its own value, so pendingData is never
        // shared between emissions.
        PagingDataCollector pagingDataCollector = new PagingDataCollector(this.fragment, continuation);
        pagingDataCollector.pendingData = value;
        return pagingDataCollector;
    }

    @Override
    public final Object h(Object value, Object continuation) {
        Object collector = a((M5.d_2) continuation, (app.flow.G0_2) value);
        I5.m_2 unit = I5.m_2.a;
        ((PagingDataCollector) collector).n(unit);
        return unit;
    }

    @Override
    public final Object n(Object result) {
        A6.n_2.k(result);
        app.flow.G0_2 pagingData = (app.flow.G0_2) this.pendingData;
        PagedDetailAdapter adapter = (PagedDetailAdapter) ((I5.d_2) this.fragment.historyAdapter).getValue();
        app.ui.listeners.Z_2 viewLifecycleOwner = this.fragment.n();
        viewLifecycleOwner.g();
        androidx.lifecycle.y_2 lifecycle = viewLifecycleOwner.C;
        adapter.getClass();
        X5.g_2.e(lifecycle, "lifecycle");
        X5.g_2.e(pagingData, "pagingData");
        s0.j_2 differ = adapter.e;
        differ.getClass();
        // Each submission takes a new id from an atomic counter before its job starts. The job
        // runs in a scope taken from the view's lifecycle.
        int submitId = differ.g.incrementAndGet();
        i6.A_2.s(androidx.lifecycle.T_2.e(lifecycle), null, null, new s0.i(differ, submitId, pagingData, null), 3);
        return I5.m_2.a;
    }
}
