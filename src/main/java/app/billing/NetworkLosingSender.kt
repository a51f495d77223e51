/*
 * The extension performs the send of Losing, and the class wraps it as the suspend lambda that
 * launch expects from Java.
 */
package app.billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<NetworkState>.sendNetworkLosing() {

    // Suspends until the channel accepts Losing; throws once the channel is closed.
    send(NetworkState.Losing)
}

/** Sends Losing into [producer]; NetworkStateCallback launches it from its network callbacks. */
class NetworkLosingSender(private val producer: ProducerScope<NetworkState>) : suspend (CoroutineScope) -> Unit {
    /**
     * Accepts the null argument passed from Java and delegates to the primary constructor.
     */
    constructor(producer: ProducerScope<NetworkState>, continuation: Continuation<*>?) : this(producer)

    override suspend fun invoke(scope: CoroutineScope) = producer.sendNetworkLosing()
}
