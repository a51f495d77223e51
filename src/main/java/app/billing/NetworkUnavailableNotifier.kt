package app.billing

import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<NetworkState>.notifyNetworkUnavailable() {
    // Sends the same Unavailable state as collectNetworkUnavailable, with the same suspension.
    send(NetworkState.Unavailable)
}
