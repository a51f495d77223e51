package app.screens

import app.bindings.ScreenBinding as PingRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the latest ping state and forwards it to [PingStateBinder].
 */
class SearchCollector(
    private val viewModel: PingTestFragment,
    private val request: PingRequest,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: PingTestFragment, request: PingRequest, continuation: Continuation<*>?) : this(viewModel, request)

    public override suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished binding when a newer state arrives; the collecting
        // scope is passed on to the binder.
        viewModel.getViewModel().stateFlow.collectLatest(PingStateBinder(request, viewModel, scope, null) as suspend (Any?) -> Unit);
    }
}
