/*
 * DeviceScanner shares this holder for one scan at a time: isRunning is the claim flag, state is
 * the writable flow, and stateFlow is the read-only view that callers get.
 */
package app.net.probe;

import app.scan.ScanDefaults;
import app.scan.ScanState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ScanStateHolder {
    /**
     * DeviceScanner checks and sets this under synchronized on this holder.
     */
    public boolean isRunning;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(ScanDefaults.initialState);
    /**
     * Observers get a read-only view of the state flow.
     */
    public final StateFlow stateFlow = FlowKt.asStateFlow(this.state);

    /**
     * The scan state as DeviceScanner hands it out.
     */
    public final StateFlow<ScanState> getScanState() {
        return stateFlow;
    }
}
