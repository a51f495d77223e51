package O5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for the shrunk name of kotlin.coroutines.jvm.internal.SuspendLambda: it calls its
 * subclasses' create and invokeSuspend under the names they declare, a(...) and n(...).
 */
public abstract class g_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public g_2(int arity, Continuation completion) { super(arity, completion); }

    public abstract Continuation a(Continuation completion, Object value);

    public abstract Object n(Object result);

    @Override public final Continuation<Unit> create(Object value, Continuation<?> completion) { return a(completion, value); }

    @Override public final Object invokeSuspend(Object result) { return n(result); }
}
