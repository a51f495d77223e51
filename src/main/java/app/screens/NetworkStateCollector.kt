package app.screens

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the speed test state and forwards it to [UiEventHandler].
 */
class NetworkStateCollector(private val owner: HomeFragment) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        // Kind 0 maps each state ordinal to the fragment's control visibility and keep-screen-on
        // flag.
        owner.speedTestViewModel.state.collect(UiEventHandler(0, owner));
    }
}
