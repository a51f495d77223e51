/*
 * Keeps the connected-devices screen's status text in step with the scan view model.
 * StatusTextCollector's invoke calls collectStatusText, which reads the fragment's viewModel lazy
 * as a DeviceScanViewModel. It then collects that model's statusFlow with collectLatest into a
 * TextValueUpdater bound to the screen's binding.
 */
package app.screens

import app.databinding.ConnectedDevicesBinding
import kotlinx.coroutines.flow.collectLatest
import app.network.DeviceScanViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Each new status cancels the unfinished handling of the previous one.
 */
internal suspend fun collectStatusText(

    owner: ConnectedDevicesFragment,

    binding: ConnectedDevicesBinding,

) = owner.scanViewModel.value.statusFlow.collectLatest(statusTextUpdater(binding))

/** The fragment's DeviceScanViewModel (its `viewModel` lazy), whose statusFlow carries the connection text. */
@Suppress("UNCHECKED_CAST")
private val ConnectedDevicesFragment.scanViewModel: Lazy<DeviceScanViewModel>
    get() = viewModel as Lazy<DeviceScanViewModel>

/** Writes each status text into the binding's status view. */
@Suppress("UNCHECKED_CAST")
private fun statusTextUpdater(binding: ConnectedDevicesBinding) = TextValueUpdater(binding, null) as suspend (Any?) -> Unit

/** Runs [collectStatusText]; ConnectedDevicesFragment launches it as `new StatusTextCollector(this, binding, null)`. */
class StatusTextCollector(private val owner: ConnectedDevicesFragment, private val binding: ConnectedDevicesBinding) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is dropped; only the fragment and the binding are kept.
     */
    constructor(owner: ConnectedDevicesFragment, binding: ConnectedDevicesBinding, continuation: Continuation<*>?) : this(owner, binding)

    /**
     * Suspends until the status flow completes or the launching scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) = collectStatusText(owner, binding)
}
