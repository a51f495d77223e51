/*
 * The extension performs the send, and the class turns it into the suspend lambda launch takes.
 * Used when no network could be found at all.
 */
package app.billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<NetworkState>.sendNetworkUnavailable() {
    // Sends the same Unavailable state as sendNoNetworkLeft, with the same suspension.
    send(NetworkState.Unavailable)
}

/** Sends Unavailable (none found) into [producer]; NetworkStateCallback launches it from its network callbacks. */
class NetworkUnavailableSender(private val producer: ProducerScope<NetworkState>) : suspend (CoroutineScope) -> Unit {
    /**
     * Takes the null argument from the Java call site and delegates to the primary constructor.
     */
    constructor(producer: ProducerScope<NetworkState>, continuation: Continuation<*>?) : this(producer)

    override suspend fun invoke(scope: CoroutineScope) = producer.sendNetworkUnavailable()
}
