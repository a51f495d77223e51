package app.network

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reads all stored rows and passes their count to [dest]. */
class CountListSize(
    private val dest: (Int) -> Unit,
    private val owner: ScanViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(dest: (Int) -> Unit, owner: ScanViewModel, continuation: Continuation<*>?) : this(dest, owner)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val channel = owner.repository.repositoryHandle.dao
        // Loads every row just to count them; empty storage passes zero.
        dest(channel.getAll().size)
    }
}
