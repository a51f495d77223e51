package app.billing

import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<NetworkState>.collectNetworkLosing() {

    // Suspends until the channel accepts Losing; throws once the channel is closed.
    send(NetworkState.Losing)
}
