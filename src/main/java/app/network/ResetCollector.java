package app.network;

import app.model.SpeedTestReady;

import l6.d0_2;

/**
 * Unlike reset(), which writes SpeedTestIdle, this writes SpeedTestReady and touches no jobs or
 * speedState.
 */
public final class ResetCollector extends O5.g_2 implements W5.p_2 {
    public final SpeedTestViewModel owner;

    public ResetCollector(SpeedTestViewModel owner, M5.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final M5.d_2 a(M5.d_2 continuation, Object value) {
        ResetCollector c = new ResetCollector(owner, continuation);
        return c;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        i6.y_2 s = (i6.y_2) scope;
        M5.d_2 continuation1 = (M5.d_2) continuation;
        ResetCollector c = (ResetCollector) a(continuation1, s);
        I5.m_2 unit = I5.m_2.a;
        c.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object $result) {
        A6.n_2.k($result);
        // Every run passes SpeedTestReady to downloadState.k, regardless of its current value.
        SpeedTestReady state = SpeedTestReady.INSTANCE;
        SpeedTestViewModel this_ = owner;
        d0_2 innerState = this_.downloadState;
        innerState.k(null, state);
        return I5.m_2.a;
    }
}
