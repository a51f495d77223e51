package app.flow

import app.screens.UiEventHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class FlowSubscribeJob(
    private val source: Flow<Any?>,
    private val collector: suspend (UiEventHandler, Any?) -> Unit
) {

    suspend fun invokeSuspend(value: Any?) {
        // One handler built from the starting value is reused for every item from source.
        val handler = UiEventHandler(value)
        val job = FlowEmitJob(collector, handler)
        // A new value cancels the handling of the previous one
        source.collectLatest { job.invokeSuspend(it) }
    }
}
