package flow;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Stand-in for the hand-renamed kotlinx.coroutines.flow.StateFlowKt. */
public final class StateFlows {
    private StateFlows() {}

    public static MutableStateFlow mutableStateFlow(Object value) { return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value); }
}
