/*
 * Answers two questions about the device's current default network through the injected
 * ConnectivityManager and WifiManager: whether it can be used for internet traffic, and what label
 * to show for it, together with a Wi-Fi flag. Both methods read activeNetwork and its
 * NetworkCapabilities afresh on each call and keep no state between calls.
 */
package app.billing

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import androidx.appcompat.app.AppCompatActivity

class NetworkInfoProvider(
    val connectivityManager: ConnectivityManager, val wifiManager: WifiManager
) {
    fun isOnline(): Boolean {
        return try {

            // A missing active network or missing capabilities returns false before any capability
            // is tested.
            val activeNetwork: Network = connectivityManager.activeNetwork ?: return false
            val capabilities: NetworkCapabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

            // VALIDATED means the system has confirmed the connection actually reaches the
            // internet, and a network with none of the three listed transports yields false.
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        } catch (_: Exception) {

            // Any exception thrown while querying the managers is reported as offline.
            false
        }
    }


    fun getNetworkDetails(context: AppCompatActivity): Pair<String, Boolean> {
        val network = connectivityManager.activeNetwork
        if (network == null) {
            return Pair("Unknown", false)
        }
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        if (capabilities == null) {
            return Pair("No network available", false)
        }

        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                // Wi-Fi is checked before cellular, so a network that reports both transports is
                // labelled by its SSID.
                val wifiInfo = wifiManager.connectionInfo
                // The platform returns this literal placeholder when the SSID is not available to
                // the app; any other SSID is passed through as given, which for named networks
                // includes the surrounding quotes.
                if (wifiInfo.ssid == "<unknown ssid>") {
                    Pair("unknown", true)
                } else {
                    Pair(wifiInfo.ssid, true)
                }
            }

            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                val telephonyManager =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val provider = telephonyManager.networkOperatorName
                // The Boolean is true only on the Wi-Fi branch, so cellular and every other case
                // report false.
                Pair(provider, false)
            }

            else -> {

                Pair("unknown", false)
            }
        }
    }


}
