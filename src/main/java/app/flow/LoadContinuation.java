/*
 * Carries state across a suspension inside collect on the stored flow; on resume it saves the
 * value, ORs Integer.MIN_VALUE into label so re-entry is recognised, and re-invokes collect with
 * itself.
 */
package app.flow;

import M5.Continuation;
import O5.ContinuationImpl;
import X5.ObjectRef;
import l6.Flow;

public final class LoadContinuation extends ContinuationImpl {
    public Flow stateFlow;
    public ObjectRef collector;
    public Object result;
    public int label;
    public final Flow flow;

    public LoadContinuation(Flow flow, Continuation completion) {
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
