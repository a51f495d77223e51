/*
 * Starts a local network scan. It claims the holder's running flag under a lock, resets the state
 * to loading and looks up the device's IP address on the IO dispatcher. It then launches
 * SubnetScan in the injected scope with the address's prefix. Every path returns the holder's
 * read-only flow, which carries the loading or error state and whatever the scan posts.
 */
package app.net.probe

import app.scan.ErrorState
import app.scan.LoadingState
import app.scan.ScanState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeviceScanner(private val scope: CoroutineScope, private val holder: ScanStateHolder) {

    /**
     * Starts a scan unless one is running and returns the scan state to observe.
     */
    suspend fun observe(): StateFlow<ScanState> = invoke()

    suspend fun invoke(): StateFlow<ScanState> {
        // The mutable flow is written here; callers receive only its read-only view.
        val stateFlow = holder.state

        // While a scan runs, the current flow is returned without resetting it or starting another
        // scan. The flag is set with the check, before the address lookup suspends, so a second
        // call made meanwhile returns here too.
        synchronized(holder) {
            if (holder.isRunning) return holder.scanState
            holder.isRunning = true
        }
        // Devices from any earlier scan are dropped.
        stateFlow.value = LoadingState(emptyMap())

        val address = try {
            withContext(Dispatchers.IO) {
                val fetcher = LocalIpFetcher()
                fetcher.fetch()
            }
        } catch (e: CancellationException) {
            // A caller cancelled during the lookup leaves no scan marked as running.
            holder.isRunning = false
            throw e
        }

        if (!address.isNullOrEmpty()) {
            try {
                // Keep everything up to and including the last dot as the subnet prefix
                val separatorIndex = address.lastIndexOf(".")
                // "a.b.c.d" gives "a.b.c."; an address with no dot gives an empty prefix.
                val subnetPrefix = address.substring(0, separatorIndex + 1)
                // The scan runs in its own coroutine, so this returns before any host is probed.
                scope.launch {
                    // The scan gets the launched coroutine's own scope, the holder, the prefix and
                    // the full address.
                    val scanRunner = SubnetScan(this, holder, subnetPrefix, address)
                    scanRunner()
                }
            } catch (e: Exception) {
                stateFlow.value = ErrorState(e.localizedMessage ?: "Error scanning network")
                holder.isRunning = false
            }
        } else {
            // isRunning is cleared, so a later call may retry.
            holder.isRunning = false
            stateFlow.value = ErrorState("IP address not found")
        }
        return holder.scanState
    }
}
