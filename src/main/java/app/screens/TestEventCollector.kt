/*
 * Collects MainFragment's test-event view model state events in order for the life of the calling
 * coroutine and passes each to a kind-0 UiEventHandler.
 */
package app.screens

import app.network.TestEventViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the speed test state and forwards it to [UiEventHandler].
 */
class TestEventCollector(private val owner: MainFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        // Kind 0 maps each state ordinal to the fragment's control visibility and keep-screen-on
        // flag.
        (owner.viewModel.value as TestEventViewModel).stateEvents.collect(UiEventHandler(0, owner));
    }
}
