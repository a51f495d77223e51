/*
 * Launches one AddressProbe for each host index from 0 through 254, waits for all of them, and
 * then publishes the gathered devices as a SuccessState.
 */
package app.net.probe

import app.scan.LoadingState
import app.scan.SuccessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class SubnetScan(
    private val scope: CoroutineScope,
    private val holder: ScanStateHolder,
    private val subnetPrefix: String,
    private val address: String,
) {
    suspend operator fun invoke() {
        try {
            val jobs = mutableListOf<Job>()
            for (i in 0..254) {
                // After cancellation no further probes are launched. The exception this throws
                // still reaches the finally block.
                scope.ensureActive()
                jobs.add(scope.launch {
                    val probe = AddressProbe(this, subnetPrefix, i, address, holder)
                    probe()
                })
            }

            // Every probe has finished before the state is read, so SuccessState includes each
            // device that any probe added.
            jobs.joinAll()

            // A state that is neither Loading nor Success yields an empty device map.
            val devices = when (val current = holder.state.value) {
                is LoadingState -> current.devices
                is SuccessState -> current.devices
                else -> emptyMap()
            }
            holder.state.value = SuccessState(devices)
        } finally {
            // Clearing the flag lets the next DeviceScanner call start a new scan, however this
            // one ends (a failed probe or cancellation included).
            holder.isRunning = false
        }
    }
}
