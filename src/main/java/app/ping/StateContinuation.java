/*
 * Holds the suspended state of a StateCollector.d call. n saves the resumed value, sets the sign
 * bit of I$0 and re-enters d with a null first argument and this object.
 */
package app.ping;

import state.StateCollector;

public final class StateContinuation extends O5.c_2 {
    public int I$0;
    public final StateCollector this$0;
    public Object result;

    public StateContinuation(StateCollector stateCollector, M5.d_2 completion) {
        super(completion);
        this.this$0 = stateCollector;
    }

    @Override
    public final Object n(Object value) {
        this.result = value;
        this.I$0 |= Integer.MIN_VALUE;
        return this.this$0.d(null, this);
    }
}
