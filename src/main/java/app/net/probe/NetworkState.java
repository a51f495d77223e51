package app.net.probe;

import app.scan.ScanDefaults;
import app.scan.ScanState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import flow.ReadonlyStateFlow;
import flow.StateFlows;

public final class NetworkState {
    public boolean isRunning;
    public final MutableStateFlow scope = StateFlows.mutableStateFlow(ScanDefaults.initialState);
    /**
     * Observers get a read-only view of the scope flow.
     */
    public final ReadonlyStateFlow stateFlow = new ReadonlyStateFlow(this.scope);

    /**
     * The scan state as GatewayResolver hands it out.
     */
    public final StateFlow<ScanState> getScanState() {
        return stateFlow;
    }
}
