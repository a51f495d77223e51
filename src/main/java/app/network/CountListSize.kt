package app.network

/** Reads all stored rows and passes their count to [dest]. */
class CountListSize(
    private val dest: (Int) -> Unit,
    private val owner: ScanViewModel
) {
    suspend operator fun invoke() {
        val channel = owner.repository.repositoryHandle.dao
        // Loads every row just to count them; empty storage passes zero.
        dest(channel.getAll().size)
    }
}
