package app.network;

import androidx.lifecycle.ViewModel;

import app.client.NetworkClient;
import app.data.NetworkRepository;

import i6.k0_2;

import l6.S_2;
import l6.X_2;
import l6.d0_2;

public final class PingViewModel extends ViewModel {
    public final NetworkRepository repository;
    public i6.D_2 job;
    public final d0_2 state = X_2.b(new PingScreenState(J5.t_2.i, null, false));
    public final S_2 stateFlow;

    public PingViewModel(NetworkRepository repository) {
        this.repository = repository;
        this.stateFlow = new S_2(state);
    }

    @Override
    public final void onCleared() {
        stopPing();
    }

    public final void stopPing() {
        d0_2 innerState;
        PingScreenState oldState;
        // Retries until h accepts the value read by i() together with its copy. The copy keeps the
        // results and dialog flag and clears isRunning.
        do {
            innerState = state;
            oldState = (PingScreenState) innerState.i();
        } while (!innerState.h(oldState, PingScreenState.copy(oldState, null, false, 3)));
        NetworkClient client = repository.client;
        client.callback = null;
        k0_2 clientJob = client.job;
        if (clientJob != null) {
            clientJob.d(null);
        }
        // Both jobs are nulled after d(null), so a repeated stopPing, such as one from onCleared,
        // skips them.
        client.job = null;
        i6.D_2 job = this.job;
        if (job != null) {
            job.d(null);
        }
        this.job = null;
    }
}
