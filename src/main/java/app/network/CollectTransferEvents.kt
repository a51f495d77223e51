/*
 * Drives the speed-test view model from the tester's update flow: each value, together with the
 * scope passed in, goes to handleProgress; collectTransferEvents is the caller.
 */
package app.network

import kotlinx.coroutines.CoroutineScope

class CollectTransferEvents(
    private val owner: SpeedTestViewModel
) {
    suspend operator fun invoke(inputDialog: CoroutineScope) {
        // Returns quietly if there's no tester or it exposes no progress flow.
        val message = owner.speedTester ?: return
        val importJob = message.updates ?: return
        // A state flow never completes, so this collects until cancelled
        importJob.collect { value ->
            owner.handleProgress(inputDialog, value)
        }
    }
}
