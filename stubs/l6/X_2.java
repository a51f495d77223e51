package l6;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Stand-in for the shrunk name of kotlinx.coroutines.flow.StateFlowKt: b(v) is MutableStateFlow(v);
 * i(flow) is distinctUntilChanged(flow). */
public final class X_2 {
    private X_2() {}

    public static MutableStateFlow b(Object value) { return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value); }

    public static Flow i(Flow flow) { return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow); }
}
