package app.network;

public final class IdleCoroutine extends O5.g_2 implements W5.p_2 {
    public IdleCoroutine(int arity, M5.d_2 continuation) { super(arity, continuation); }

    @Override
    public final M5.d_2 a(M5.d_2 continuation, Object value) {
        // Always arity 2, whatever the constructor received; value is ignored.
        return new IdleCoroutine(2, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        i6.y_2 s = (i6.y_2) scope;
        M5.d_2 continuation1 = (M5.d_2) continuation;
        IdleCoroutine c = (IdleCoroutine) a(continuation1, s);
        I5.m_2 unit = I5.m_2.a;
        c.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object $result) {
        // Apart from this call, the body returns the unit value without other work.
        A6.n_2.k($result);
        return I5.m_2.a;
    }
}
