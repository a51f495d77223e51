/*
 * Feeds WifiListViewModel's state: each scan-result value from the fetcher goes through
 * onScanResult, which stores it, so the state holds the newest value.
 */
package app.network

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Collects the repository's flow and hands every value to the view model. */
class CollectScanResults(private val owner: WifiListViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(owner: WifiListViewModel, continuation: Continuation<*>?) : this(owner)

    /**
     * The given scope is unused; this entry and the no-argument invoke run the same collection.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        owner.repository.scanResultsFetcher.scanResults()
            .collect { value ->
                owner.onScanResult(value)
            }
    }
}
