/*
 * Holds the password screen's state: one state flow starting at WifiPassScreenState(10, "") that
 * is exposed under two names, plus a PasswordConfig with its starting settings.
 */
package app.network;

import androidx.lifecycle.ViewModel;

import app.data.PasswordRepository;
import app.scan.PasswordConfig;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PasswordViewModel extends ViewModel {
    public final PasswordRepository repository;
    public final MutableStateFlow<WifiPassScreenState> mutableState = StateFlowKt.MutableStateFlow(new WifiPassScreenState(10, ""));
    /**
     * uiState is the same object as mutableState, so it must be declared after it.
     */
    public final MutableStateFlow<WifiPassScreenState> uiState = mutableState;
    /**
     * Not final, unlike the flows, so callers can replace the whole config object.
     */
    public PasswordConfig config = new PasswordConfig(true, true, true, true, 12);

    public PasswordViewModel(PasswordRepository repository) {
        this.repository = repository;
    }

}
