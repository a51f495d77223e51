/*
 * Turns callbacks from the fragment's networkMonitor into a flow, drops consecutive repeated
 * values and passes the rest to a SpeedTestStateHandler bound to the fragment.
 */
package app.screens

import app.billing.NetworkCallbackFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Collects connectivity updates from the fragment's connectivity observer.
 */
class ConnectivityObserverJob(private val owner: SpeedTestFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored; only owner is kept.
     */
    constructor(owner: SpeedTestFragment, continuation: Continuation<*>?) : this(owner)

    public override suspend operator fun invoke(scope: CoroutineScope) {
        val networkMonitor = owner.networkMonitor;
        // Collection suspends this job for as long as the flow stays active.
        callbackFlow(NetworkCallbackFlow(networkMonitor, null)).distinctUntilChanged()
            .collect(SpeedTestStateHandler(owner, 1));
    }
}
