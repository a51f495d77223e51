package app.net.probe;

import app.scan.ScanDefaults;
import app.scan.ScanState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class NetworkState {
    public boolean isRunning;
    public final MutableStateFlow scope = StateFlowKt.MutableStateFlow(ScanDefaults.initialState);
    /**
     * Observers get a read-only view of the scope flow.
     */
    public final StateFlow stateFlow = FlowKt.asStateFlow(this.scope);

    /**
     * The scan state as GatewayResolver hands it out.
     */
    public final StateFlow<ScanState> getScanState() {
        return stateFlow;
    }
}
