/*
 * Follows the ping tester's progress flow and passes each value, together with the scope given to
 * invoke, to the view model's handlePingProgress.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class CollectPingResults(private val owner: SpeedTestViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored; only owner is kept.
     */
    constructor(owner: SpeedTestViewModel, continuation: Continuation<*>?) : this(owner)

    override suspend operator fun invoke(ioScope: CoroutineScope) {
        // Returns without collecting when no ping tester or progress flow exists.
        val message = owner.pingTester ?: return
        val event = message.progress ?: return
        event.collect(
            FlowCollector { value -> owner.handlePingProgress(ioScope, value) }
        )
    }
}
