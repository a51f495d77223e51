/*
 * Sending Lost is done by the extension, which the class exposes as the suspend lambda launch
 * receives.
 */
package app.billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<NetworkState>.sendNetworkLost() {
    // Suspends until the channel accepts Lost; throws once the channel is closed.
    send(NetworkState.Lost)
}

/** Sends Lost into [producer]; NetworkStateCallback launches it from its network callbacks. */
class NetworkLostSender(private val producer: ProducerScope<NetworkState>) : suspend (CoroutineScope) -> Unit {
    /**
     * Exists so the Java call site can pass an extra null, then delegates to the primary
     * constructor.
     */
    constructor(producer: ProducerScope<NetworkState>, continuation: Continuation<*>?) : this(producer)

    override suspend fun invoke(scope: CoroutineScope) = producer.sendNetworkLost()
}
