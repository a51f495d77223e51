/*
 * Emits the Empty idle state into the main view model's state flow, and can be launched as a
 * coroutine block.
 */
package app.network

import app.ping.Empty
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class EmitIdleState(private val owner: MainViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(owner: MainViewModel, continuation: Continuation<*>?) : this(owner)

    /**
     * Ignores the given scope and delegates to the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Resets to Empty, which also lets LoadServerList load again.
        owner.state.emit(Empty.INSTANCE)
    }
}
