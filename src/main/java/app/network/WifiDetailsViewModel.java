/*
 * Holds the Wi-Fi details screen's data in one state flow that LoadWifiDetails fills from the
 * repository; null means nothing has loaded yet.
 */
package app.network;

import androidx.lifecycle.ViewModel;

import app.data.WifiDetailsRepository;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * state is built from null; this class stores nothing into it later.
 */
public final class WifiDetailsViewModel extends ViewModel {
    public final WifiDetailsRepository repository;
    /**
     * Raw type, so the value's type is whatever LoadWifiDetails assigns.
     */
    public final MutableStateFlow state;

    public WifiDetailsViewModel(WifiDetailsRepository repository) {
        this.repository = repository;
        // Both fields are final; nothing here replaces state after construction.
        this.state = StateFlowKt.MutableStateFlow(null);
    }

}
