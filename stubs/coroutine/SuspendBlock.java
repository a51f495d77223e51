package coroutine;

import kotlin.coroutines.Continuation;

/** Stand-in for the hand-renamed kotlin.coroutines.jvm.internal.SuspendLambda (create with the completion first). */
public abstract class SuspendBlock extends lambda.SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) { super(arity, completion); }
}
