/*
 * Holds the ping screen's state in a MutableStateFlow, exposed read-only as stateFlow. Pinging is
 * stopped by marking the state not running, clearing the repository client's callback, and
 * cancelling both the client's job and this model's own job. onCleared runs the same stop, so
 * clearing the view model ends any pinging it started.
 */
package app.network;

import androidx.lifecycle.ViewModel;

import app.client.NetworkClient;
import app.data.NetworkRepository;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;

public final class PingViewModel extends ViewModel {
    public final NetworkRepository repository;
    public Job job;
    public final MutableStateFlow<PingScreenState> state = StateFlowKt.MutableStateFlow(new PingScreenState(EmptyList.INSTANCE, null, false));
    public final StateFlow stateFlow;

    public PingViewModel(NetworkRepository repository) {
        this.repository = repository;
        this.stateFlow = FlowKt.asStateFlow(state);
    }

    @Override
    public final void onCleared() {
        stopPing();
    }

    public final void stopPing() {
        MutableStateFlow innerState;
        PingScreenState oldState;
        // The loop retries whenever another thread changed state between the read and the write,
        // so a concurrent update is never overwritten. copy with mask 3 is recomputed from the
        // fresh value on each try.
        do {
            innerState = state;
            oldState = (PingScreenState) innerState.getValue();
        } while (!innerState.compareAndSet(oldState, PingScreenState.copy(oldState, null, false, 3)));
        // The client is reached through the repository, so this affects any other holder of the
        // same client object.
        NetworkClient client = repository.client;
        client.callback = null;
        Job clientJob = client.job;
        if (clientJob != null) {
            clientJob.cancel(null);
        }
        // Both jobs are nulled after cancel(null), so a repeated stopPing, such as one from
        // onCleared, skips them.
        client.job = null;
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
        this.job = null;
    }
}
