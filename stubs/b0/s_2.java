package b0;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Stand-in for a shrunk kotlinx FlowCollector wrapper: every value goes on to the wrapped collector. */
public final class s_2<T> implements FlowCollector<T> {
    private final FlowCollector<T> collector;
    public final int kind;

    public s_2(FlowCollector<T> collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public Object emit(T value, Continuation<? super kotlin.Unit> continuation) {
        return collector.emit(value, continuation);
    }
}
