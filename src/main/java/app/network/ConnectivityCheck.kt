/*
 * Tells whether a host answers over HTTP by sending one HEAD request on the IO dispatcher;
 * NetworkConfig can swap in another host through a system property.
 */
package app.network

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/** Checks that the internet answers: an HTTP request to a well-known host (see [NetworkConfig]). */
class ConnectivityCheck {
    /** True when [host] (or the host the setting names instead) answers an HTTP request within 5 s. */
    suspend fun checkConnectivity(scope: CoroutineScope, host: String): Boolean = scope.async(Dispatchers.IO) {
        val connection = URL("http://" + NetworkConfig.connectivityHost(host) + "/").openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            // HEAD asks only for the status line and headers, so no body is downloaded.
            connection.requestMethod = "HEAD"
            // Any positive status, including 404 or 500, counts as reachable; only a thrown
            // exception gives false.
            connection.responseCode > 0
        } catch (e: Exception) {
            false
        } finally {
            // Runs on both paths, so the connection is closed whether the request succeeded or
            // threw.
            connection.disconnect()
        }
    }.await()
}
