package app.network

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Passes [buf] to the DAO's delete; nothing is returned.
 */
class SendValueToChannel(private val owner: ScanViewModel, private val buf: Int) : suspend (CoroutineScope) -> Unit {
    constructor(owner: ScanViewModel, buf: Int, continuation: Continuation<*>?) : this(owner, buf)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val channel = owner.repository.repositoryHandle.dao
        channel.delete(buf)
    }
}
