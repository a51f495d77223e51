package app.billing

import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<NetworkState>.collectNetworkLost() {
    // Suspends until the channel accepts Lost; throws once the channel is closed.
    send(NetworkState.Lost)
}
