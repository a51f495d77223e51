package app.screens

import app.ping.PingRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the latest ping state and forwards it to [PingStateBinder].
 */
class SearchCollector(
    private val viewModel: PingTestFragment,
    private val request: PingRequest,
) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished binding when a newer state arrives; the collecting
        // scope is passed on to the binder.
        viewModel.viewModel.stateFlow.collectLatest(PingStateBinder(request, viewModel, scope, null));
    }
}
