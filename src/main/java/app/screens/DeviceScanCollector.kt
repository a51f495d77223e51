/*
 * Keeps the connected-devices screen in step with the scan view model for as long as the calling
 * coroutine lives. Loading and success states carry a map of the devices found so far, and error
 * states carry none. A success or an error state ends the progress display and decides the
 * nothing-found panel. Any state with a device map refreshes the adapter list and the count. The
 * fragment's adapter and its lazy view model are read again on each state.
 */
package app.screens

import android.widget.TextView
import app.util.ViewUtils
import app.network.DeviceScanViewModel
import app.scan.DeviceInfo
import app.scan.ErrorState
import app.scan.LoadingState
import app.scan.SuccessState
import app.databinding.ConnectedDevicesBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the LAN scan of the connected-devices screen: the devices found so far (by address), their
 * count, the progress until the scan ends and the nothing-found panel when it found none or failed.
 */
class DeviceScanCollector(
    private val owner: ConnectedDevicesFragment,
    private val binding: ConnectedDevicesBinding,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * collect takes the states one at a time, so a slow UI update delays the next state instead of
     * dropping it; the call returns only when the flow completes or the scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ((owner.viewModel as Lazy<*>).value as DeviceScanViewModel).devicesFlow.collect { state ->
            val devices = when (state) {
                is LoadingState -> state.devices
                is SuccessState -> state.devices
                else -> null
            }
            // A LoadingState never hides the progress bar, so the scan keeps reading as ongoing
            // until a success or error state arrives.
            if (state is SuccessState || state is ErrorState) {
                ViewUtils.hide(binding.progressBar)
                // An error state has null devices, so it always shows the nothing-found panel; a
                // success with an empty map shows it too.
                if (devices.isNullOrEmpty()) ViewUtils.show(binding.notFoundLayout) else ViewUtils.hide(binding.notFoundLayout)
            }
            if (devices != null) {
                // A loading state that has already found a device hides the panel before the scan
                // ends.
                if (devices.isNotEmpty()) ViewUtils.hide(binding.notFoundLayout)
                val list = devices.values.filterIsInstance<DeviceInfo>()
                    .sortedBy { it.ipAddress.substringAfterLast('.').toIntOrNull() ?: 0 }
                // When the adapter is null the list is not submitted, but the count below is still
                // written.
                owner.deviceAdapter?.submitList(list)
                (binding.deviceCountText as TextView).text = list.size.toString()
            }
        }
    }
}
