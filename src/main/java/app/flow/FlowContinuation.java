/*
 * Keeps a suspended collect on the stored flow resumable: invokeSuspend stores the resumed value
 * in result, sets label's sign bit to flag the resume, then calls collect again with a null
 * collector and itself.
 */
package app.flow;

import M5.Continuation;
import O5.ContinuationImpl;
import X5.ObjectRef;
import l6.Flow;

public final class FlowContinuation extends ContinuationImpl {
    public Flow stateFlow;
    public ObjectRef collector;
    public Object result;
    public int label;
    public final Flow flow;

    public FlowContinuation(Flow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
