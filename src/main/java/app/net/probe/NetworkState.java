package app.net.probe;

import app.scan.ScanDefaults;

import flow.MutableStateFlow;
import flow.ReadonlyStateFlow;
import flow.StateFlows;

public final class NetworkState {
    public boolean isRunning;
    public final MutableStateFlow scope = StateFlows.mutableStateFlow(ScanDefaults.initialState);
    /**
     * Observers get a read-only view of the scope flow.
     */
    public final ReadonlyStateFlow stateFlow = new ReadonlyStateFlow(this.scope);
}
