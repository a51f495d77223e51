/*
 * Turns one scan-results broadcast into a channel emission. Whatever intent arrives, the current
 * results are sent and the channel closes, which ends the collecting flow.
 */
package app.wifi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.ScanResult
import kotlinx.coroutines.channels.ProducerScope

/**
 * Waits for the scan requested on older APIs: when its results are available they are sent and
 * the producer closes.
 */
class ScanReceiver(
    private val producer: ProducerScope<List<ScanResult>?>,
    private val environment: WifiContext,
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        producer.trySend(environment.wifiManager.scanResults)
        producer.close()
    }
}
