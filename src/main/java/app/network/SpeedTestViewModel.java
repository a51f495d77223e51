/*
 * Coordinates a speed test's UI state. testState, speedState and pingState are MutableStateFlows,
 * and each is also published under a second field that refers to the same flow. handleProgress
 * turns tester events into testState and speedState updates through TransferProgressCollector, and
 * handlePingProgress stores ping results. reset, reached from stop and onCleared, sets testState
 * to idle, cancels the upload and download testers' jobs and collectors and the ping client's job,
 * nulls each reference, and zeroes the speed.
 */
package app.network;

import androidx.lifecycle.ViewModelKt;
import android.content.Context;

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

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlowKt;


import org.koin.java.KoinJavaComponent;

import speedtest.PingTester;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SpeedTestViewModel extends ViewModel {
    public final ResultsRepository repository;
    public final NetworkRepository pingRepository;
    public final int timeoutSeconds = 12;
    public final int maxParallel = 2;
    public final MutableStateFlow testState;
    public final MutableStateFlow testStateFlow;
    public final MutableStateFlow<Double> speedState;
    public final MutableStateFlow<Double> speedFlow;
    public final MutableStateFlow<PingResult> pingState;
    public final MutableStateFlow<PingResult> pingFlow;
    public SpeedTester downloadJob;
    public SpeedTester uploadJob;
    public Job downloadCollector;
    public Job uploadCollector;
    /** The number of parallel connections of the test: 1 is a single connection (also called maxParallel). */
    public final int connectionMode = maxParallel;
    /**
     * Resolved from Koin when the model is constructed, so a Context binding must already be
     * registered then or construction fails.
     */
    public final Context context = KoinJavaComponent.get(Context.class);
    /** The ping of the selected server, and the job following its results. */
    public PingTester pingTester;
    public Job testJob;
    /** Whether the connectivity check's host answered (null before the first check). */
    public final MutableStateFlow<Boolean> internetAvailable = StateFlowKt.MutableStateFlow(null);
    public final ConnectivityCheck connectivity = new ConnectivityCheck();

    public SpeedTestViewModel(ResultsRepository repository, PreferenceStore preferenceStore, NetworkRepository pingRepository) {
        MutableStateFlow stateIn;
        MutableStateFlow stateIn2;
        MutableStateFlow stateIn3;
        this.repository = repository;
        this.pingRepository = pingRepository;
        // The starting state is a not-yet-started download run, not SpeedTestIdle; only reset
        // replaces it with idle.
        this.testState = StateFlowKt.MutableStateFlow(new SpeedTestRunning(false, TransferDirection.DOWNLOAD));
        stateIn = this.testState;
        // testStateFlow is the very same object as testState, not a read-only view, so a write
        // through either field is seen through both.
        this.testStateFlow = stateIn;
        this.speedState = StateFlowKt.MutableStateFlow(Double.valueOf(0.0));
        stateIn2 = this.speedState;
        this.speedFlow = stateIn2;
        this.pingState = StateFlowKt.MutableStateFlow(new PingResult(null, 31));
        stateIn3 = this.pingState;
        this.pingFlow = stateIn3;
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // IdleCoroutine's body only calls ResultKt.throwOnFailure and returns.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new IdleCoroutine(2, null));
    }

    @Override
    public final void onCleared() {
        reset();
    }

    public final void reset() {
        SpeedTestIdle state = SpeedTestIdle.INSTANCE;
        // testState becomes Idle first and speedState returns to 0.0 last.
        this.testState.setValue(state);
        // Each tester's inner job is cancelled and nulled before the tester reference is dropped,
        // so a tester still held elsewhere keeps no live job.
        SpeedTester jobRef = this.uploadJob;
        if (jobRef != null) {
            Job conn = jobRef.job;
            if (conn != null) {
                conn.cancel((CancellationException) null);
            }
            jobRef.job = null;
        }
        this.uploadJob = null;
        Job collectorRef = this.uploadCollector;
        if (collectorRef != null) {
            collectorRef.cancel((CancellationException) null);
        }
        this.uploadCollector = null;
        // The download side is torn down the same way after upload: connection job, tester
        // reference, then collector.
        SpeedTester jobRef2 = this.downloadJob;
        if (jobRef2 != null) {
            Job conn2 = jobRef2.job;
            if (conn2 != null) {
                conn2.cancel((CancellationException) null);
            }
            jobRef2.job = null;
        }
        this.downloadJob = null;
        Job collectorRef2 = this.downloadCollector;
        if (collectorRef2 != null) {
            collectorRef2.cancel((CancellationException) null);
        }
        this.downloadCollector = null;
        // pingRepository's client is shared through the repository object, so clearing its
        // callback and job stops pinging for any other holder of that same client.
        NetworkClient netClient = this.pingRepository.client;
        netClient.callback = null;
        Job conn3 = netClient.job;
        if (conn3 != null) {
            conn3.cancel((CancellationException) null);
        }
        netClient.job = null;
        Double speed = Double.valueOf(0.0);
        this.speedState.setValue(speed);
    }

    /** Stops the running test (the home screen's stop button). */
    public final void stop() {
        reset();
    }

    /** The tester of the running direction (download, then upload). */
    public final SpeedTester getSpeedTester() {
        // Returns downloadJob as it stands, which is null before a test sets it and after reset.
        return downloadJob;
    }

    /** One event of the running tester, into the test's state: download events in mode 0, upload ones in mode 1. */
    public final void handleProgress(CoroutineScope scope, Object event) {
        // Null events are ignored. The mode is 0 (download) when no download tester is set or the
        // tester reports isDownload, and 1 otherwise; for example, a null downloadJob gives mode
        // 0.
        if (event != null) {
            SpeedTester tester = downloadJob;
            // A new collector is built for each event, and emit gets a null continuation because
            // it never suspends. The collector also drops the event once scope is inactive.
            new TransferProgressCollector(scope, this, tester == null || tester.isDownload() ? 0 : 1).emit(event, null);
        }
    }

    /** One ping result of the selected server, for the ping, jitter and loss shown. */
    public final void handlePingProgress(CoroutineScope scope, Object result) {
        if (result != null) {
            // A non-null value that is not a PingResult throws ClassCastException here.
            pingState.setValue((PingResult) result);
        }
    }
}
