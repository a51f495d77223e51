/*
 * Collects the ping view model's state flow for the life of the calling coroutine. Each state is
 * handed to a PingStateBinder built with the binding and the fragment.
 */
package app.screens

import app.databinding.PingTestBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the latest ping state and forwards it to [PingStateBinder].
 */
class PingStateCollector(
    private val fragment: PingTestFragment,
    private val binding: PingTestBinding,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is accepted and dropped, so this collector can be built the same way as the
     * others.
     */
    constructor(fragment: PingTestFragment, binding: PingTestBinding, continuation: Continuation<*>?) : this(fragment, binding)

    public override suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished binding when a newer state arrives; the collecting
        // scope is passed on to the binder.
        fragment.getViewModel().stateFlow.collectLatest(PingStateBinder(binding, fragment, scope, null) as suspend (Any?) -> Unit);
    }
}
