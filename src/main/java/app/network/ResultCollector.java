package app.network;

import app.scan.ScanState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResultCollector extends O5.g_2 implements W5.p_2 {
    public final UrlCheckViewModel owner;
    public Object result;

    public ResultCollector(UrlCheckViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    /**
     * Stores value as result, which n reads back, so n must run on an instance made here.
     */
    @Override
    public final Continuation a(Continuation continuation, Object value) {
        ResultCollector c = new ResultCollector(owner, continuation);
        c.result = value;
        return c;
    }

    @Override
    public final Object h(Object pred, Object continuation) {
        // Anything other than a ScanState fails this cast.
        ScanState state = (ScanState) pred;
        Continuation continuation1 = (Continuation) continuation;
        ResultCollector c = (ResultCollector) a(continuation1, state);
        Unit unit = I5.m_2.a;
        c.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object $result) {
        A6.n_2.k($result);
        ScanState state = (ScanState) result;
        // Each collected ScanState reaches the owner's public urlState.
        owner.urlState.setValue(state);
        return I5.m_2.a;
    }

    /** The same collector under the name the resolver's collection uses: one state, applied now. */
    public ResultCollector(UrlCheckViewModel owner) {
        this(owner, null);
    }

    public final Object invoke(Object state) {
        result = state;
        return n(Unit.INSTANCE);
    }
}
