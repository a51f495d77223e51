/*
 * Collects the history view model's state flow and hands each value to a PagingDataCollector built
 * for the history fragment.
 */
package app.screens

import app.network.HistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collectLatest

class HistoryPagingCollector(private val fragment: HistoryFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is accepted and dropped; only the fragment is kept.
     */
    constructor(fragment: HistoryFragment, continuation: Continuation<*>?) : this(fragment)

    public override suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished handler run once a newer history value arrives.
        ((fragment.historyViewModel as Lazy<*>).value as HistoryViewModel).stateFlow.collectLatest(PagingDataCollector(fragment, null) as suspend (Any?) -> Unit);
    }
}
