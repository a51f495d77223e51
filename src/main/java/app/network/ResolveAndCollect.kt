package app.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/** Obtains the resolver's flow on the IO dispatcher, then validates each emitted value. */
class ResolveAndCollect(
    private val owner: UrlCheckViewModel
) {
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
