/*
 * Removes one saved speed-test result by its uid through the history DAO, as a suspend block the
 * history view model can launch.
 */
package app.network

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Passes [uid] to the DAO's delete; nothing is returned.
 */
class DeleteHistoryItem(private val owner: HistoryViewModel, private val uid: Int) : suspend (CoroutineScope) -> Unit {
    constructor(owner: HistoryViewModel, uid: Int, continuation: Continuation<*>?) : this(owner, uid)

    /**
     * The scope is unused; the delete completes before invoke returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val channel = owner.repository.localSource.dao
        channel.delete(uid)
    }
}
