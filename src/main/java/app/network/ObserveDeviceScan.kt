/*
 * Starts following the LAN device scan for DeviceScanViewModel: it gets the scanner's state flow
 * from the repository on IO, then hands each state to ResultCollector along with the same view
 * model.
 */
package app.network

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/** Obtains the resolver's flow on the IO dispatcher, then validates each emitted value. */
class ObserveDeviceScan(
    private val owner: DeviceScanViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: DeviceScanViewModel, continuation: Continuation<*>?) : this(owner)

    /**
     * The launching scope is unused; collection runs until the launching coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val resolver = owner.repository.scanSource.deviceScanner
        // observe runs on IO only to create the flow; collection and the ResultCollector work
        // happen in the caller's context.
        val resolvedStates = withContext(Dispatchers.IO) {
            resolver.observe()
        }
        // Validation of an older value is cancelled when a newer one arrives; only the latest
        // completes.
        resolvedStates.collectLatest { resolvedState ->
            ResultCollector(owner).invoke(resolvedState)
        }
    }
}
