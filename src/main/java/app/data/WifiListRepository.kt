/*
 * Builds one ScanResultsFetcher from the given context when constructed and exposes it as a Java
 * field.
 */
package app.data

import app.wifi.ScanResultsFetcher
import app.wifi.WifiContext

/**
 * Source of the Wi-Fi list screen: the scan results of the Wi-Fi manager.
 */
class WifiListRepository(context: WifiContext) {
    @JvmField
    val scanResultsFetcher = ScanResultsFetcher(context)
}
