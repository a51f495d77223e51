package app.network

/**
 * Clears all stored rows through the repository's DAO.
 */
class SendBatchToChannel(private val owner: ScanViewModel) {
    suspend operator fun invoke() {
        val channel = owner.repository.repositoryHandle.dao
        channel.clear()
    }
}
