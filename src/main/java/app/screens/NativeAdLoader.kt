package app.screens

import app.databinding.ConnectedDevicesBinding
import kotlinx.coroutines.flow.collectLatest
import app.network.DeviceScanViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Each new status cancels the unfinished handling of the previous one.
 */
internal suspend fun loadNativeAd(

    owner: ServerSelectionFragment,

    nativeAd: ConnectedDevicesBinding,

) = owner.adViewModel.value.statusFlow.collectLatest(nativeAdStatusCollector(nativeAd))

/** The fragment's DeviceScanViewModel (its `viewModel` lazy), whose statusFlow carries the connection text. */
@Suppress("UNCHECKED_CAST")
private val ServerSelectionFragment.adViewModel: Lazy<DeviceScanViewModel>
    get() = viewModel as Lazy<DeviceScanViewModel>

/** Writes each status text into the binding's status view. */
@Suppress("UNCHECKED_CAST")
private fun nativeAdStatusCollector(nativeAd: ConnectedDevicesBinding) = TextValueUpdater(nativeAd, null) as suspend (Any?) -> Unit

/** Runs [loadNativeAd]; ServerSelectionFragment launches it as `new NativeAdLoader(this, binding, null)`. */
class NativeAdLoader(private val owner: ServerSelectionFragment, private val nativeAd: ConnectedDevicesBinding) : suspend (CoroutineScope) -> Unit {
    constructor(owner: ServerSelectionFragment, nativeAd: ConnectedDevicesBinding, continuation: Continuation<*>?) : this(owner, nativeAd)

    override suspend fun invoke(scope: CoroutineScope) = loadNativeAd(owner, nativeAd)
}
