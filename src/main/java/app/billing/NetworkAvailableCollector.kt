package app.billing

import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<NetworkState>.collectNetworkAvailable() {

    // Suspends until the channel accepts Available; throws once the channel is closed.
    send(NetworkState.Available)
}
