package app.network;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

import app.billing.PreferenceStore;
import app.client.NetworkClient;
import app.data.NetworkRepository;
import app.data.ResultsRepository;
import app.model.SpeedTestIdle;
import app.model.SpeedTestRunning;
import app.ping.PingResult;
import app.speedtest.SpeedTester;
import app.speedtest.TransferDirection;

import i6.I_2;
import i6.k0_2;

import l6.X_2;
import l6.d0_2;

public final class SpeedTestViewModel extends ViewModel {
    public final ResultsRepository repository;
    public final NetworkRepository settings;
    public final int timeoutSeconds = 12;
    public final int maxParallel = 2;
    public final d0_2 downloadState;
    public final d0_2 downloadFlow;
    public final d0_2 speedState;
    public final d0_2 speedFlow;
    public final d0_2 progressState;
    public final d0_2 progressFlow;
    public SpeedTester downloadJob;
    public SpeedTester uploadJob;
    public i6.D_2 downloadCollector;
    public i6.D_2 uploadCollector;

    public SpeedTestViewModel(ResultsRepository repository, PreferenceStore preferenceStore, NetworkRepository settings) {
        d0_2 stateIn;
        d0_2 stateIn2;
        d0_2 stateIn3;
        this.repository = repository;
        this.settings = settings;
        // Starts as SpeedTestRunning(false, DOWNLOAD), while reset() leaves SpeedTestIdle, so the
        // initial and reset states differ.
        this.downloadState = X_2.b(new SpeedTestRunning(false, TransferDirection.DOWNLOAD));
        stateIn = this.downloadState;
        // Each *Flow field is the same object as its *State field.
        this.downloadFlow = stateIn;
        this.speedState = X_2.b(Double.valueOf(0.0));
        stateIn2 = this.speedState;
        this.speedFlow = stateIn2;
        this.progressState = X_2.b(new PingResult(null, 31));
        stateIn3 = this.progressState;
        this.progressFlow = stateIn3;
        q0.a_2 scope = T_2.g(this);
        // IdleCoroutine's body only calls A6.n_2.k and returns.
        i6.A_2.s(scope, I_2.b, null, new IdleCoroutine(2, null), 2);
    }

    @Override
    public final void onCleared() {
        reset();
    }

    /**
     * Every reference is nulled after d(null), so repeated calls, including from onCleared, skip
     * parts already cleared.
     */
    public final void reset() {
        SpeedTestIdle state = SpeedTestIdle.INSTANCE;
        // downloadState becomes Idle first and speedState returns to 0.0 last.
        this.downloadState.k(null, state);
        // The upload connection and collector are handled before the download ones, and the shared
        // client last.
        SpeedTester jobRef = this.uploadJob;
        if (jobRef != null) {
            k0_2 conn = jobRef.connection;
            if (conn != null) {
                conn.d(null);
            }
            jobRef.connection = null;
        }
        this.uploadJob = null;
        i6.D_2 collectorRef = this.uploadCollector;
        if (collectorRef != null) {
            collectorRef.d(null);
        }
        this.uploadCollector = null;
        SpeedTester jobRef2 = this.downloadJob;
        if (jobRef2 != null) {
            k0_2 conn2 = jobRef2.connection;
            if (conn2 != null) {
                conn2.d(null);
            }
            jobRef2.connection = null;
        }
        this.downloadJob = null;
        i6.D_2 collectorRef2 = this.downloadCollector;
        if (collectorRef2 != null) {
            collectorRef2.d(null);
        }
        this.downloadCollector = null;
        NetworkClient netClient = this.settings.client;
        netClient.callback = null;
        k0_2 conn3 = netClient.job;
        if (conn3 != null) {
            conn3.d(null);
        }
        netClient.job = null;
        Double speed = Double.valueOf(0.0);
        this.speedState.k(null, speed);
    }
}
