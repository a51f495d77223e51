/*
 * Holds the latest scan results in a state flow: CollectScanResults reads them from the repository
 * and calls onScanResult for each one.
 */
package app.network;

import androidx.lifecycle.ViewModel;

import app.data.WifiListRepository;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Both fields are final; nothing here replaces state after construction.
 */
public final class WifiListViewModel extends ViewModel {
    public final WifiListRepository repository;
    public final MutableStateFlow state;

    public WifiListViewModel(WifiListRepository repository) {
        this.repository = repository;
        // state is built from null; this class stores nothing into it later.
        this.state = StateFlowKt.MutableStateFlow(null);
    }

    /**
     * Publishes one list of scan results (null when they could not be read).
     */
    public final void onScanResult(Object results) {
        // A state flow keeps only the newest value, and setting a value equal to the current one
        // does not notify collectors again.
        this.state.setValue(results);
    }

}
