/*
 * Sending Available lives in the suspend extension, and the class adapts it to the suspend
 * (CoroutineScope) -> Unit shape that launch takes.
 */
package app.billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<NetworkState>.sendNetworkAvailable() {

    // Suspends until the channel accepts Available; throws once the channel is closed.
    send(NetworkState.Available)
}

/** Sends Available into [producer]; NetworkStateCallback launches it from its network callbacks. */
class NetworkAvailableSender(private val producer: ProducerScope<NetworkState>) : suspend (CoroutineScope) -> Unit {
    /**
     * This constructor lets the Java call site pass its extra null argument, then delegates to the
     * primary one.
     */
    constructor(producer: ProducerScope<NetworkState>, continuation: Continuation<*>?) : this(producer)

    override suspend fun invoke(scope: CoroutineScope) = producer.sendNetworkAvailable()
}
