/*
 * Holds the LAN device scan for the connected devices screen: a scan state starting at ScanIdle
 * and a status text starting empty, each also exposed through a read-only StateFlow.
 * ObserveDeviceScan reaches the scanner through repository, and ConnectedDevicesFragment writes
 * statusText and uses networkInfo for the connection details.
 */
package app.network;

import androidx.lifecycle.ViewModel;

import app.billing.NetworkInfoProvider;
import app.data.DeviceScanRepository;
import app.scan.ScanIdle;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DeviceScanViewModel extends ViewModel {
    public final DeviceScanRepository repository;
    public final NetworkInfoProvider networkInfo;
    public final MutableStateFlow devicesState = StateFlowKt.MutableStateFlow(ScanIdle.INSTANCE);
    /**
     * Java runs field initializers in order, so devicesFlow and statusFlow must stay below the states
     * they wrap.
     */
    public final StateFlow devicesFlow = FlowKt.asStateFlow(devicesState);
    /**
     * Empty until ConnectedDevicesFragment.refreshDevices publishes the first status with its
     * compare-and-set loop.
     */
    public final MutableStateFlow statusText = StateFlowKt.MutableStateFlow("");
    public final StateFlow statusFlow = FlowKt.asStateFlow(statusText);

    public DeviceScanViewModel(DeviceScanRepository repository, NetworkInfoProvider networkInfo) {
        this.repository = repository;
        this.networkInfo = networkInfo;
    }

}
