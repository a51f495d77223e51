package app.screens

import app.network.HistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collectLatest

class ActiveStateCollector(private val f: HistoryFragment) : suspend (CoroutineScope) -> Unit {
    constructor(f: HistoryFragment, continuation: Continuation<*>?) : this(f)

    public override suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished handler run once a newer history value arrives.
        ((f.historyViewModel as Lazy<*>).value as HistoryViewModel).stateFlow.collectLatest(PagingDataCollector(f, null) as suspend (Any?) -> Unit);
    }
}
