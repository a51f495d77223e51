/*
 * Each function builds a single-use action object against SpeedTestViewModel and runs it at once.
 * startDownload is the only one that does not suspend: it swaps in a new tester and a new event
 * collector, then launches the measurement on the tester's own scope and returns without waiting
 * for it.
 */
package app.network

import androidx.lifecycle.viewModelScope
import app.scan.SpeedTestResult
import app.speedtest.SpeedTester
import app.speedtest.measureTransfer
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The steps of a speed test as the screen calls them: start the download, follow a tester's
 * events, save the result, go back to the start.
 */

/** Saves [result] to the history and hands the new row's id to [onSaved]. */
suspend fun saveResult(onSaved: (Long) -> Unit, owner: SpeedTestViewModel, result: SpeedTestResult) =
    SaveResult(onSaved, owner, result)()

/** Puts the test back to its start once a result is saved. */
@Suppress("UNCHECKED_CAST")
suspend fun resetCollector(owner: SpeedTestViewModel) = coroutineScope {
    (ResetCollector(owner, null) as suspend (CoroutineScope) -> Unit).invoke(this)
}

/**
 * Follows the current tester's events into the view model's state until it is cancelled. The
 * events are a StateFlow: collected on the main thread, a busy moment there would let the first
 * progress snapshot replace Started, and the test would never show as running (no live speed, no
 * gauge). Unconfined, each event is taken on the thread that reports it.
 */
suspend fun collectTransferEvents(owner: SpeedTestViewModel) = withContext(Dispatchers.Unconfined) {
    CollectTransferEvents(owner).invoke(this)
}

/**
 * Starts the download half of a test against [baseUrl]: a tester over the configured number of
 * connections, its events followed into the view model, its tasks run on its own scope.
 */
fun startDownload(owner: SpeedTestViewModel, baseUrl: String) {
    // Any maxParallel other than 1, such as 0 or 8, gives 4 connections; only exactly 1 gives 1.
    val tester = SpeedTester(owner.timeoutSeconds, if (owner.maxParallel != 1) 4 else 1, baseUrl, true)
    // A fresh counter for every test, so a new download starts counting from 0.
    tester.transferred = AtomicInteger(0)
    owner.downloadJob = tester
    // The previous test's collector is cancelled before the new one starts, so only one collector
    // writes progress into the view model.
    owner.downloadCollector?.cancel()
    owner.downloadCollector = owner.viewModelScope.launch { collectTransferEvents(owner) }
    // Stamped just before the measurement is launched, after the collector is already running.
    tester.startTime = System.currentTimeMillis()
    // The job is stored on the tester, which is also owner.downloadJob, so it can be reached
    // through the view model.
    tester.job = tester.scope.launch { measureTransfer(tester) }
}
