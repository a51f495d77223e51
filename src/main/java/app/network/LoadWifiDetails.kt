/*
 * Refreshes WifiDetailsViewModel's state by reading the repository's environment once; the state
 * stays null until the first load finishes.
 */
package app.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the value on the IO dispatcher and publishes it to the view model's state. */
class LoadWifiDetails(private val owner: WifiDetailsViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(owner: WifiDetailsViewModel, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The environment is read before switching dispatchers, so only fetch itself runs on IO.
        val environment = owner.repository.environment
        // Only the fetch runs on IO; the state is assigned back on the caller's dispatcher.
        owner.state.value = withContext(Dispatchers.IO) {
            environment.fetch()
        }
    }
}
