package coroutines;

import kotlin.coroutines.Continuation;

/** Stand-in for the hand-renamed kotlin.coroutines.jvm.internal.SuspendLambda (create with the completion first). */
public abstract class SuspendLambdaBase extends lambda.SuspendLambda {
    public SuspendLambdaBase(int arity, Continuation completion) { super(arity, completion); }
}
