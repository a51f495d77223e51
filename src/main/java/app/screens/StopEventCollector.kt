/*
 * Sends the test-state view model's stop events to a kind-0 SpeedTestStateHandler, which stops the
 * test and resets the screen for the matching event.
 */
package app.screens

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The continuation parameter is accepted but not stored.
 */
class StopEventCollector(private val owner: SpeedTestFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        // Unlike collectLatest, collect runs the handler for every update in turn.
        owner.testStateViewModel.value.stopEvents.collect(SpeedTestStateHandler(owner, 0));
    }
}
