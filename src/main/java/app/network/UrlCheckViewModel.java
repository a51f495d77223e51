package app.network;

import androidx.lifecycle.ViewModel;

import app.billing.NetworkInfoProvider;
import app.data.UrlCheckRepository;
import app.scan.ScanIdle;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UrlCheckViewModel extends ViewModel {
    public final UrlCheckRepository repository;
    public final NetworkInfoProvider settings;
    public final MutableStateFlow urlState = StateFlowKt.MutableStateFlow(ScanIdle.INSTANCE);
    /**
     * Java runs field initializers in order, so urlFlow and statusFlow must stay below the states
     * they wrap.
     */
    public final StateFlow urlFlow = FlowKt.asStateFlow(urlState);
    public final MutableStateFlow statusText = StateFlowKt.MutableStateFlow("");
    public final StateFlow statusFlow = FlowKt.asStateFlow(statusText);

    public UrlCheckViewModel(UrlCheckRepository repository, NetworkInfoProvider settings) {
        this.repository = repository;
        this.settings = settings;
    }

}
