/*
 * Sending Unavailable after the last known network is lost happens in the extension, which the
 * class wraps for launch.
 */
package app.billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<NetworkState>.sendNoNetworkLeft() {
    // Suspends until the channel accepts Unavailable; throws once the channel is closed.
    send(NetworkState.Unavailable)
}

/** Sends Unavailable (no network left) into [producer]; NetworkStateCallback launches it from its network callbacks. */
class NoNetworkLeftSender(private val producer: ProducerScope<NetworkState>) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the Java call site pass its extra null argument before delegating to the primary
     * constructor.
     */
    constructor(producer: ProducerScope<NetworkState>, continuation: Continuation<*>?) : this(producer)

    override suspend fun invoke(scope: CoroutineScope) = producer.sendNoNetworkLeft()
}
