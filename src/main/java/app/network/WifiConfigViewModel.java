package app.network;

import androidx.lifecycle.ViewModel;

import app.data.WifiConfigRepository;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * state is built from null; this class stores nothing into it later.
 */
public final class WifiConfigViewModel extends ViewModel {
    public final WifiConfigRepository repository;
    public final MutableStateFlow state;

    public WifiConfigViewModel(WifiConfigRepository repository) {
        this.repository = repository;
        // Both fields are final; nothing here replaces state after construction.
        this.state = StateFlowKt.MutableStateFlow(null);
    }

}
