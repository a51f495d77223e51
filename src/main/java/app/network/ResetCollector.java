package app.network;

import app.model.SpeedTestReady;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Unlike reset(), which writes SpeedTestIdle, this writes SpeedTestReady and touches no jobs or
 * speedState.
 */
public final class ResetCollector extends O5.g_2 implements W5.p_2 {
    public final SpeedTestViewModel owner;

    public ResetCollector(SpeedTestViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        ResetCollector c = new ResetCollector(owner, continuation);
        return c;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        CoroutineScope s = (CoroutineScope) scope;
        Continuation continuation1 = (Continuation) continuation;
        ResetCollector c = (ResetCollector) a(continuation1, s);
        Unit unit = I5.m_2.a;
        c.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object $result) {
        A6.n_2.k($result);
        // Every run passes SpeedTestReady to downloadState.k, regardless of its current value.
        SpeedTestReady state = SpeedTestReady.INSTANCE;
        SpeedTestViewModel this_ = owner;
        MutableStateFlow innerState = this_.downloadState;
        innerState.setValue(state);
        return I5.m_2.a;
    }
}
