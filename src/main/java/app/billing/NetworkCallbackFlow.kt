package app.billing

import android.net.Network
import android.os.Build
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation
import utils.NetworkMonitor

/**
 * Registers a network callback that reports network changes into this producer scope and keeps
 * it until the scope is closed.  This requires [android.Manifest.permission.ACCESS_NETWORK_STATE].
 */
suspend fun ProducerScope<NetworkState>.collectNetworkCallbacks(
    owner: NetworkMonitor
) {


    // A fresh set per collection, so separate collectors never share tracked networks.
    val activeNetworks = LinkedHashSet<Network>()
    val networkCallback = NetworkStateCallback(activeNetworks, this)

    when {
        // API 24+ follows only the default network; older releases use owner.networkRequest
        // instead.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ->
            owner.connectivityManager.registerDefaultNetworkCallback(networkCallback)

        else ->
            owner.connectivityManager.registerNetworkCallback(owner.networkRequest, networkCallback)
    }

    // Holds until the scope closes, then unregisters so the callback never outlives the collector.
    awaitClose {
        owner.connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}

/** The callbackFlow block that reports [owner]'s network changes (see [collectNetworkCallbacks]). */
class NetworkCallbackFlow(private val owner: NetworkMonitor) : suspend (ProducerScope<NetworkState>) -> Unit {
    constructor(owner: NetworkMonitor, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: ProducerScope<NetworkState>) = scope.collectNetworkCallbacks(owner)
}
