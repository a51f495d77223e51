package l6;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for the shrunk name of kotlinx.coroutines.flow.ReadonlyStateFlow: the read-only view
 * that asStateFlow() gives of a MutableStateFlow.
 */
public class S_2<T> implements StateFlow<T> {
    private final StateFlow<T> flow;

    public S_2(MutableStateFlow<T> state) { this.flow = kotlinx.coroutines.flow.FlowKt.asStateFlow(state); }

    @Override public T getValue() { return flow.getValue(); }

    @Override public List<T> getReplayCache() { return flow.getReplayCache(); }

    @Override public Object collect(FlowCollector collector, Continuation completion) { return flow.collect(collector, completion); }
}
