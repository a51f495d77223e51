/*
 * A suspend lambda that sets its SpeedTestViewModel's testState to SpeedTestReady each time its
 * body runs. invoke makes a copy through create, bound to the same owner, and runs that copy's
 * body once, returning Unit.
 */
package app.network;

import app.model.SpeedTestReady;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed on to every instance create makes, so all copies write to the same view model.
     */
    public final SpeedTestViewModel owner;

    public ResetCollector(SpeedTestViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the owner and the continuation carry over to the new
        // instance.
        ResetCollector c = new ResetCollector(owner, continuation);
        return c;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope s = (CoroutineScope) scope;
        Continuation continuation1 = (Continuation) continuation;
        ResetCollector c = (ResetCollector) create(s, continuation1);
        Unit unit = Unit.INSTANCE;
        c.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows the failure carried in $result, if any, before any state is written.
        ResultKt.throwOnFailure($result);
        // Every run passes SpeedTestReady to testState.k, regardless of its current value.
        SpeedTestReady state = SpeedTestReady.INSTANCE;
        SpeedTestViewModel this_ = owner;
        MutableStateFlow innerState = this_.testState;
        innerState.setValue(state);
        return Unit.INSTANCE;
    }
}
