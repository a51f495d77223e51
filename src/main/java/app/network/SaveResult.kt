/*
 * Inserts one speed-test result through the history DAO and reports the value insert returns to a
 * callback; saveResult in SpeedTestActions is the caller.
 */
package app.network

import app.scan.SpeedTestResult

/** Stores [result] and passes the DAO's result to [onSaved]. */
class SaveResult(
    private val onSaved: (Long) -> Unit,
    private val owner: SpeedTestViewModel,
    private val result: SpeedTestResult
) {
    suspend operator fun invoke() {
        val source = owner.repository.localSource
        // The Long returned by insert goes straight to [onSaved], unchecked.
        onSaved(source.dao.insert(result))
    }
}
