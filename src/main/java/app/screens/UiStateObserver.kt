package app.screens

import kotlinx.coroutines.CoroutineScope

class UiStateObserver(private val owner: SpeedTestFragment) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        // Unlike collectLatest, collect runs the handler for every update in turn.
        owner.speedTestViewModel.updates.collect(SpeedTestStateHandler(owner, 0));
    }
}
