/*
 * Checks one host of a subnet on the IO dispatcher. When the host answers, the probe adds the
 * result to the shared scan state.
 */
package app.net.probe

import app.scan.LoadingState
import app.scan.SuccessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class AddressProbe(
    private val scope: CoroutineScope,
    private val prefix: String,
    private val index: Int,
    private val ownAddress: String,
    private val holder: ScanStateHolder
) {
    suspend operator fun invoke() {
        // Host numbers are index plus one, so index 0 gives suffix 1 and index 254 gives suffix
        // 255.
        val address = "$prefix${index + 1}"

        // The device's own address is never probed.
        if (ownAddress == address) return

        val info = withContext(Dispatchers.IO) {
            HostReachabilityCheck(address, holder).check()
        }

        // A result that arrives after cancellation is dropped.
        if (scope.isActive && info != null) {
            // Only the Loading and Success states carry devices; any other state starts from an
            // empty map.
            val currentDevices = when (val current = holder.state.value) {
                is LoadingState -> current.devices
                is SuccessState -> current.devices
                else -> emptyMap()
            }
            val updatedDevices = currentDevices.toMutableMap().apply {
                put(address, info)
            }
            // The state is set back to Loading even when it was Success.
            holder.state.value = LoadingState(updatedDevices)
        }
    }
}
