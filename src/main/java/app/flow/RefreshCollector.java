/*
 * Suspend block for a flow collector that offers the Integer 0 to its helper's refresh channel and
 * returns Unit without suspending. invoke first builds a fresh instance bound to the given
 * continuation, sharing the same helper, and then runs it, so no state carries over between calls.
 */
package app.flow;

import A6.ResultUtils;
import I5.Unit;
import M5.Continuation;
import O5.SuspendLambda;
import W5.BinaryFunction;
import l6.FlowCollector;

public final class RefreshCollector extends SuspendLambda implements BinaryFunction {
    public final PagingHelper owner;


    public RefreshCollector(PagingHelper helper, Continuation completion) {
        super(2, completion);
        this.owner = helper;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new RefreshCollector(this.owner, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshCollector) create((Continuation) obj2, (FlowCollector) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        this.owner.refreshChannel.offer(new Integer(0));
        return Unit.INSTANCE;
    }
}
