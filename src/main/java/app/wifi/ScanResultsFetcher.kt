/*
 * Exposes Wi-Fi scan results as a flow. On API 28 and above it reads the current results at once,
 * returning null unless a location permission is granted, then emits once and ends. Below API 28
 * it requests a scan and registers a ScanReceiver for the results broadcast. The flow then stays
 * open until it is closed or cancelled, and the receiver is unregistered at that point.
 */
package app.wifi

import android.Manifest
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ScanResultsFetcher(private val environment: WifiContext) {

    /**
     * The scan results as a flow: one list (null when they cannot be read), then the flow ends.
     */
    fun scanResults(): Flow<List<ScanResult>?> = callbackFlow { fetchResults() }

    /**
     * Declared on ProducerScope so that trySend, close and awaitClose act on the flow's channel.
     */
    suspend fun ProducerScope<List<ScanResult>?>.fetchResults() {
        val wifiManager = environment.wifiManager
        val ctx = environment.context
        val api = Build.VERSION.SDK_INT

        // This branch never starts a scan; it returns whatever results the manager currently
        // holds.
        if (api >= 28) {
            val fineLocPermGranted = ContextCompat.checkSelfPermission(
                ctx,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            val coarseLocPermGranted = ContextCompat.checkSelfPermission(
                ctx,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            // Without any location permission the results are not readable
            val res = if (!fineLocPermGranted && !coarseLocPermGranted) {
                null
            } else {
                wifiManager.scanResults
            }

            // Close right after the single send, so the collector gets one value and then
            // completion.
            trySend(res)
            close()
            return
        }

        // When the scan request is refused, there is nothing to wait for, so null is emitted and
        // the flow ends.
        val started = wifiManager.startScan()
        if (!started) {
            trySend(null)
            close()
            return
        }

        // The receiver is given this producer scope along with the environment.
        val receiver = ScanReceiver(this, environment)
        val filter = IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        // RECEIVER_NOT_EXPORTED keeps other apps from sending broadcasts to this receiver.
        ContextCompat.registerReceiver(
            ctx,
            receiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // Suspends until the channel closes or the collector cancels. Unregistering here ensures
        // the receiver never outlives the flow.
        awaitClose {
            ctx.unregisterReceiver(receiver)
        }
    }
}
