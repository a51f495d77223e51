package app.network

/** Collects the repository's flow and hands every value to the view model. */
class StartFlowCollector(private val owner: WifiStatusViewModel) {
    suspend operator fun invoke() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        owner.repository.repositoryContext.scanResults()
            .collect { value ->
                owner.onScanResult(value)
            }
    }
}
