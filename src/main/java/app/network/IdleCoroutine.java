package app.network;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class IdleCoroutine extends O5.g_2 implements W5.p_2 {
    public IdleCoroutine(int arity, Continuation continuation) { super(arity, continuation); }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        // Always arity 2, whatever the constructor received; value is ignored.
        return new IdleCoroutine(2, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        CoroutineScope s = (CoroutineScope) scope;
        Continuation continuation1 = (Continuation) continuation;
        IdleCoroutine c = (IdleCoroutine) a(continuation1, s);
        Unit unit = I5.m_2.a;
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
