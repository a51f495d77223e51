package app.network

import app.scan.SpeedTestResult

/** Stores [phase] and passes the DAO's result to [allowWait]. */
class FetchAndStore(
    private val allowWait: (Long) -> Unit,
    private val owner: SpeedTestViewModel,
    private val phase: SpeedTestResult
) {
    suspend operator fun invoke() {
        val deepNumber = owner.repository.exportRepositoryTransferProgressCollector
        // The Long returned by insert goes straight to [allowWait], unchecked.
        allowWait(deepNumber.dao.insert(phase))
    }
}
