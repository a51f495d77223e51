package app.network;

import androidx.lifecycle.ViewModel;

import app.data.WifiStatusRepository;

import l6.X_2;
import l6.d0_2;

/**
 * Both fields are final; nothing here replaces state after construction.
 */
public final class WifiStatusViewModel extends ViewModel {
    public final WifiStatusRepository repository;
    public final d0_2 state;

    public WifiStatusViewModel(WifiStatusRepository repository) {
        this.repository = repository;
        // state is built from null; this class stores nothing into it later.
        this.state = X_2.b(null);
    }

}
