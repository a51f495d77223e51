/*
 * Counts stored history rows by loading the full list through the DAO and reporting its size to a
 * callback, and can be launched as a coroutine block.
 */
package app.network

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reads all stored rows and passes their count to [onCounted]. */
class CountListSize(
    private val onCounted: (Int) -> Unit,
    private val owner: HistoryViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(onCounted: (Int) -> Unit, owner: HistoryViewModel, continuation: Continuation<*>?) : this(onCounted, owner)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val channel = owner.repository.localSource.dao
        // Every row is loaded just to be counted; an empty table reports 0.
        onCounted(channel.getAll().size)
    }
}
