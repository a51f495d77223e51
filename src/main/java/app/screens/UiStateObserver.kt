package app.screens

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UiStateObserver(private val owner: SpeedTestFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        // Unlike collectLatest, collect runs the handler for every update in turn.
        owner.lifecycleViewModel.value.stopEvents.collect(SettingsEventCollector(owner, 0));
    }
}
