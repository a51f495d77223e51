package app.network

import app.network.ResultCollector as ValidateResolvedState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/** Obtains the resolver's flow on the IO dispatcher, then validates each emitted value. */
class ResolveAndCollect(
    private val owner: UrlCheckViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: UrlCheckViewModel, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val resolver = owner.repository.repositoryNetworkState.gatewayResolver
        val resolvedStates = withContext(Dispatchers.IO) {
            resolver.observe()
        }
        // Validation of an older value is cancelled when a newer one arrives; only the latest
        // completes.
        resolvedStates.collectLatest { resolvedState ->
            ValidateResolvedState(owner).invoke(resolvedState)
        }
    }
}
