/*
 * A two-argument suspend lambda whose body only rethrows a failed resume result and then finishes.
 * SpeedTestViewModel launches it on the IO dispatcher when it is built.
 */
package app.network;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class IdleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public IdleCoroutine(int arity, Continuation continuation) { super(arity, continuation); }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored and the arity is fixed at 2, so every create yields an
        // identical, stateless instance.
        return new IdleCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope s = (CoroutineScope) scope;
        Continuation continuation1 = (Continuation) continuation;
        IdleCoroutine c = (IdleCoroutine) create(s, continuation1);
        Unit unit = Unit.INSTANCE;
        // Runs the fresh instance's body synchronously and discards its result, so invoke always
        // returns Unit.
        c.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }
}
