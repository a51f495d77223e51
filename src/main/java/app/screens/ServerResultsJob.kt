/*
 * Feeds the server view model's results to the speed-test screen. ServerResultsJob collects the
 * results flow in order and hands every value to FlowBridge. FlowBridge ignores everything except
 * success results and shows each loaded server list on the fragment.
 */
package app.screens

import app.databinding.SpeedTestBinding
import app.ping.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import models.ServerResult

/**
 * Collects server events and relays them through [FlowBridge].
 */
class ServerResultsJob(private val owner: SpeedTestFragment, private val binding: SpeedTestBinding) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        // Every server event is collected in order and passed with the binding to FlowBridge.
        owner.getServerViewModel().results.collect(FlowBridge(binding, 1, owner));
    }
}

/** Relays server-list states to the speed-test screen (kind 1): a loaded list is shown and its servers pinged. */
class FlowBridge(private val binding: SpeedTestBinding, private val kind: Int, private val owner: SpeedTestFragment) : FlowCollector<Any?> {
    /**
     * Values other than SuccessResult are dropped, so loading and error states leave the screen
     * unchanged.
     */
    override suspend fun emit(value: Any?) {
        if (value is SuccessResult) {
            // The response is cast to ServerResult, so a success that carries another type throws
            // ClassCastException.
            owner.showServerResult(value.response as ServerResult, true)
        }
    }
}
