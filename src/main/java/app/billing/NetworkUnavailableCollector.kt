package app.billing

import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<NetworkState>.collectNetworkUnavailable() {
    // Suspends until the channel accepts Unavailable; throws once the channel is closed.
    send(NetworkState.Unavailable)
}
