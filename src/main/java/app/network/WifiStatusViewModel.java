package app.network;

import androidx.lifecycle.ViewModel;

import app.data.WifiStatusRepository;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Both fields are final; nothing here replaces state after construction.
 */
public final class WifiStatusViewModel extends ViewModel {
    public final WifiStatusRepository repository;
    public final MutableStateFlow state;

    public WifiStatusViewModel(WifiStatusRepository repository) {
        this.repository = repository;
        // state is built from null; this class stores nothing into it later.
        this.state = StateFlowKt.MutableStateFlow(null);
    }

    /**
     * Publishes one list of scan results (null when they could not be read).
     */
    public final void onScanResult(Object results) {
        this.state.setValue(results);
    }

}
