/*
 * Holds the collectors that the speed-test screen runs on its view's scope. Two collectors read
 * the same server results flow: one shows lists and reloads after a reset, and the other reports
 * errors. The rest follow the test state, the reported speeds and the ping results. Each collector
 * suspends in collect or in the observer it calls until its scope is cancelled or its flow
 * completes. The closing functions only forward their arguments to the library constructors in the
 * same order.
 */
package app.screens

import app.util.ViewUtils
import app.ping.Empty
import app.ping.ErrorResult
import app.ping.SuccessResult
import app.speedtest.SpeedTester
import app.databinding.SpeedTestBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import models.ServerResult

/*
 * The collectors SpeedTestFragment starts on its view's lifecycle scope, and the Kotlin forms of
 * the calls its state observer makes.
 */

/** Shows each loaded server list; after a reset empties the list it loads it again. */
class ServerListCollector(private val fragment: SpeedTestFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is dropped; only the fragment is kept.
     */
    constructor(fragment: SpeedTestFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        // loaded is local to this invoke, so each new collection starts at false. It records
        // whether a list has been shown since the last reload.
        var loaded = false
        // collect returns only when the results flow completes, so this collector lives as long as
        // its scope.
        fragment.getServerViewModel().results.collect { state ->
            if (state is SuccessResult) {
                loaded = true
                // true is passed along unchanged; FlowBridge makes the same call.
                fragment.showServerResult(state.response as ServerResult, true)
            } else if (state is Empty && loaded) {
                // An Empty that comes before any success does nothing. Clearing the flag before
                // reloading keeps a second Empty from starting the work again until another list
                // has been shown.
                loaded = false
                // The reload starts in the server view model, and its next success sets loaded
                // again.
                fragment.getServerViewModel().launchWork()
            }
        }
    }
}

/** Drives the screen from the test's state: idle, running, download done, upload done, reset. */
class GaugeStateCollector(private val fragment: SpeedTestFragment, private val binding: SpeedTestBinding) : suspend (CoroutineScope) -> Unit {
    /**
     * The parameters come in the order fragment, continuation, binding; the continuation is
     * dropped.
     */
    constructor(fragment: SpeedTestFragment, continuation: Continuation<*>?, binding: SpeedTestBinding) : this(fragment, binding)

    /**
     * observeSpeedTestState does all the work, so this collector runs until that call returns or
     * the scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) = observeSpeedTestState(fragment, binding)
}

/** Moves the gauge and the running value with each speed the test reports. */
class SpeedResultCollector(private val fragment: SpeedTestFragment, private val binding: SpeedTestBinding) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: SpeedTestFragment, continuation: Continuation<*>?, binding: SpeedTestBinding) : this(fragment, binding)

    override suspend fun invoke(scope: CoroutineScope) {
        // Speeds are applied in order; a slow gauge update holds back the next value instead of
        // skipping it.
        fragment.speedTestViewModel.speedFlow.collect { speed -> updateGaugeProgress(speed, fragment, binding) }
    }
}

/** Shows each ping result (ping, jitter, loss). */
class CollectResultsLambda(private val fragment: SpeedTestFragment, private val binding: SpeedTestBinding) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: SpeedTestFragment, continuation: Continuation<*>?, binding: SpeedTestBinding) : this(fragment, binding)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // A new ResultTextUpdater is built for every result and called directly as a suspending
        // one-argument function, which the unchecked cast allows.
        fragment.speedTestViewModel.pingFlow.collect { result ->
            (ResultTextUpdater(fragment, null, binding) as suspend (Any?) -> Unit).invoke(result)
        }
    }
}

/** Reports a server list that could not be loaded: the loading row goes and the reason shows. */
class CollectErrorsLambda(private val fragment: SpeedTestFragment, private val binding: SpeedTestBinding) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: SpeedTestFragment, continuation: Continuation<*>?, binding: SpeedTestBinding) : this(fragment, binding)

    override suspend fun invoke(scope: CoroutineScope) {
        // Only ErrorResult is handled here; ServerListCollector handles success and Empty on the
        // same flow.
        fragment.getServerViewModel().results.collect { state ->
            if (state is ErrorResult) {
                ViewUtils.hide(binding.loadingLayout)
                // state.error is shown as the toast's text as it is.
                ViewUtils.showToast(fragment.requireContext(), state.error)
            }
        }
    }
}

/** The upload tester of the state observer: [timeoutInSeconds] long, over [maxChunks] connections. */
internal fun SpeedTester(timeoutInSeconds: Int, maxChunks: Int, url: String, isDownload: Boolean) =
    app.speedtest.SpeedTester(timeoutInSeconds, maxChunks, url, isDownload)

/**
 * The history row of a finished test, with its columns as named arguments (the sponsor is the
 * server's sponsor).
 */
internal fun SpeedTestResult(
    uid: Int,
    isWifi: Boolean,
    networkName: String,
    ping: String,
    downloadSpeed: String,
    uploadSpeed: String,
    currentDate: String,
    currentTime: String,
    providerName: String,
    jitter: String,
    loss: String,
    sponsor: String,
    connectionType: Int,
) = app.scan.SpeedTestResult(uid, isWifi, networkName, ping, downloadSpeed, uploadSpeed, currentDate, currentTime, providerName, jitter, loss, sponsor, connectionType)
