package app.network

/**
 * Passes [buf] to the DAO's delete; nothing is returned.
 */
class SendValueToChannel(private val owner: ScanViewModel, private val buf: Int) {
    suspend operator fun invoke() {
        val channel = owner.repository.repositoryHandle.dao
        channel.delete(buf)
    }
}
