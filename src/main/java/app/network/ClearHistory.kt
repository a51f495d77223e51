/*
 * The coroutine body that ClearHistoryAction launches; both invoke forms end in the DAO's clear,
 * and the constructor's continuation argument is ignored.
 */
package app.network

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Clears all stored rows through the repository's DAO.
 */
class ClearHistory(private val owner: HistoryViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(owner: HistoryViewModel, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val channel = owner.repository.localSource.dao
        channel.clear()
    }
}
