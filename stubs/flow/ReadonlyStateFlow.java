package flow;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Stand-in for the hand-renamed kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow()). */
public class ReadonlyStateFlow<T> extends l6.S_2<T> {
    public ReadonlyStateFlow(MutableStateFlow<T> state) { super(state); }
}
