package app.network;

import androidx.lifecycle.ViewModel;

import app.billing.NetworkInfoProvider;
import app.data.UrlCheckRepository;
import app.scan.ScanIdle;

import l6.S_2;
import l6.X_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UrlCheckViewModel extends ViewModel {
    public final UrlCheckRepository repository;
    public final NetworkInfoProvider settings;
    public final MutableStateFlow urlState = X_2.b(ScanIdle.INSTANCE);
    /**
     * Java runs field initializers in order, so urlFlow and statusFlow must stay below the states
     * they wrap.
     */
    public final S_2 urlFlow = new S_2(urlState);
    public final MutableStateFlow statusText = X_2.b("");
    public final S_2 statusFlow = new S_2(statusText);

    public UrlCheckViewModel(UrlCheckRepository repository, NetworkInfoProvider settings) {
        this.repository = repository;
        this.settings = settings;
    }

}
