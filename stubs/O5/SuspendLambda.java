package O5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for the hand-renamed kotlin.coroutines.jvm.internal.SuspendLambda: its subclasses
 * declare create with the completion first, which the real create(value, completion) calls.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) { super(arity, completion); }

    public abstract Continuation create(Continuation completion, Object value);

    @Override public final Continuation<Unit> create(Object value, Continuation<?> completion) { return create((Continuation) completion, value); }
}
