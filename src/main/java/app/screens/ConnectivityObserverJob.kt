package app.screens

import app.billing.NetworkCallbackFlow
import app.screens.SettingsEventCollector as SpeedTestStateHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Collects connectivity updates from the fragment's connectivity observer.
 */
class ConnectivityObserverJob(private val owner: SpeedTestFragment) : suspend (CoroutineScope) -> Unit {
    constructor(owner: SpeedTestFragment, continuation: Continuation<*>?) : this(owner)

    public override suspend operator fun invoke(scope: CoroutineScope) {
        val connectivityObserver = owner.connectivityObserver;
        // callbackFlow is cold: NetworkCallbackFlow starts when this collect begins and is
        // cancelled with it.
        callbackFlow(NetworkCallbackFlow(connectivityObserver, null)).distinctUntilChanged()
            .collect(SpeedTestStateHandler(owner, 1));
    }
}
