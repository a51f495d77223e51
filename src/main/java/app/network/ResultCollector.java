package app.network;

import app.scan.ScanState;

public final class ResultCollector extends O5.g_2 implements W5.p_2 {
    public final UrlCheckViewModel owner;
    public Object result;

    public ResultCollector(UrlCheckViewModel owner, M5.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    /**
     * Stores value as result, which n reads back, so n must run on an instance made here.
     */
    @Override
    public final M5.d_2 a(M5.d_2 continuation, Object value) {
        ResultCollector c = new ResultCollector(owner, continuation);
        c.result = value;
        return c;
    }

    @Override
    public final Object h(Object pred, Object continuation) {
        // Anything other than a ScanState fails this cast.
        ScanState state = (ScanState) pred;
        M5.d_2 continuation1 = (M5.d_2) continuation;
        ResultCollector c = (ResultCollector) a(continuation1, state);
        I5.m_2 unit = I5.m_2.a;
        c.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object $result) {
        A6.n_2.k($result);
        ScanState state = (ScanState) result;
        // Each collected ScanState reaches the owner's public urlState.
        owner.urlState.j(state);
        return I5.m_2.a;
    }
}
