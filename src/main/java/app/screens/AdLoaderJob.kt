package app.screens

import com.google.android.gms.internal.ads.uk
import kotlinx.coroutines.CoroutineScope

/**
 * Collects server events and relays them through [FlowBridge].
 */
class AdLoaderJob(private val owner: SpeedTestFragment, private val ad: uk) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        // Every server event is collected in order and passed with the ad to FlowBridge.
        owner.serverViewModel.events.collect(FlowBridge(ad, 1, owner));
    }
}
