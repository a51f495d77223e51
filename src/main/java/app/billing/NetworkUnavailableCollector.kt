package app.billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<NetworkState>.collectNetworkUnavailable() {
    // Suspends until the channel accepts Unavailable; throws once the channel is closed.
    send(NetworkState.Unavailable)
}

/** Sends Unavailable (no network left) into [producer]; NetworkMonitor launches it from its network callbacks. */
class NetworkUnavailableCollector(private val producer: ProducerScope<NetworkState>) : suspend (CoroutineScope) -> Unit {
    constructor(producer: ProducerScope<NetworkState>, continuation: Continuation<*>?) : this(producer)

    override suspend fun invoke(scope: CoroutineScope) = producer.collectNetworkUnavailable()
}
