package app.network;

import app.scan.ScanState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceScanViewModel owner;
    public Object result;

    public ResultCollector(DeviceScanViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    /**
     * Stores value as result, which invokeSuspend reads back, so invokeSuspend must run on an instance made here.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ResultCollector c = new ResultCollector(owner, continuation);
        c.result = value;
        return c;
    }

    @Override
    public final Object invoke(Object pred, Object continuation) {
        // Anything other than a ScanState fails this cast.
        ScanState state = (ScanState) pred;
        Continuation continuation1 = (Continuation) continuation;
        ResultCollector c = (ResultCollector) create(state, continuation1);
        Unit unit = Unit.INSTANCE;
        c.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        ScanState state = (ScanState) result;
        // Each collected ScanState reaches the owner's public devicesState.
        owner.devicesState.setValue(state);
        return Unit.INSTANCE;
    }

    /** The same collector under the name the resolver's collection uses: one state, applied now. */
    public ResultCollector(DeviceScanViewModel owner) {
        this(owner, null);
    }

    public final Object invoke(Object state) {
        result = state;
        return invokeSuspend(Unit.INSTANCE);
    }
}
