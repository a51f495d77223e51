package app.billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<NetworkState>.notifyNetworkUnavailable() {
    // Sends the same Unavailable state as collectNetworkUnavailable, with the same suspension.
    send(NetworkState.Unavailable)
}

/** Sends Unavailable (none found) into [producer]; NetworkMonitor launches it from its network callbacks. */
class NetworkUnavailableNotifier(private val producer: ProducerScope<NetworkState>) : suspend (CoroutineScope) -> Unit {
    constructor(producer: ProducerScope<NetworkState>, continuation: Continuation<*>?) : this(producer)

    override suspend fun invoke(scope: CoroutineScope) = producer.notifyNetworkUnavailable()
}
