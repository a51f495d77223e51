package app.network

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Clears all stored rows through the repository's DAO.
 */
class SendBatchToChannel(private val owner: ScanViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(owner: ScanViewModel, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val channel = owner.repository.repositoryHandle.dao
        channel.clear()
    }
}
