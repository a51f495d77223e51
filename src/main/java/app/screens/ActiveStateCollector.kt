package app.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ActiveStateCollector(private val f: HistoryFragment) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished handler run once a newer history value arrives.
        f.historyViewModel.latestIfActive.collectLatest(LatestHistoryHandler(f, null));
    }
}
