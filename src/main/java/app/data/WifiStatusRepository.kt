package app.data

import app.wifi.ScanResultsFetcher
import app.wifi.WifiContext

/**
 * Source of the Wi-Fi list screen: the scan results of the Wi-Fi manager.
 */
class WifiStatusRepository(context: WifiContext) {
    @JvmField
    val repositoryContext = ScanResultsFetcher(context)
}
