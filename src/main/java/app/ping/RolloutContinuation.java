/*
 * Holds the suspended state of a ServerFlowCollector.d call. n records the resumed value, sets the
 * sign bit of I$0 and calls d again with a null first argument and itself.
 */
package app.ping;

public final class RolloutContinuation extends O5.c_2 {
    public int I$0;
    public l6.i L$0;
    public final ServerFlowCollector this$0;
    public Object result;

    public RolloutContinuation(ServerFlowCollector serverFlowCollector, M5.d_2 completion) {
        super(completion);
        this.this$0 = serverFlowCollector;
    }

    @Override
    public final Object n(Object value) {
        this.result = value;
        this.I$0 |= Integer.MIN_VALUE;
        return this.this$0.d(null, this);
    }
}
