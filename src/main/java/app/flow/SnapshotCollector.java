/*
 * One-argument suspend block: each invocation makes a new instance bound to the passed
 * continuation and returns the factory's create result directly, without suspending. Every copy
 * shares the same factory.
 */
package app.flow;

import A6.ResultUtils;
import I5.Unit;
import M5.Continuation;
import O5.SuspendLambda;
import W5.Function;
import app.screens.ViewBindingFactory;

public final class SnapshotCollector extends SuspendLambda implements Function {
    public final ViewBindingFactory source;

    public SnapshotCollector(ViewBindingFactory factory, Continuation completion) {
        super(1, completion);
        this.source = factory;
    }

    @Override
    public final Object invoke(Object obj) {
        return new SnapshotCollector(this.source, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        return this.source.create();
    }
}
