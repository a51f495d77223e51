package O5;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the shrunk name of kotlin.coroutines.jvm.internal.ContinuationImpl: it calls its
 * subclasses' invokeSuspend under the name they declare, n(...).
 */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation completion) { super(completion); }

    public abstract Object n(Object result);

    @Override public final Object invokeSuspend(Object result) { return n(result); }
}
