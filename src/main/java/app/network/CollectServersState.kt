package app.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the value on the IO dispatcher and publishes it to the view model's state. */
class CollectServersState(private val owner: WifiConfigViewModel) {
    suspend operator fun invoke() {
        val environment = owner.repository.repositoryEnvironment
        // Only the fetch runs on IO; the state is assigned back on the caller's dispatcher.
        owner.state.value = withContext(Dispatchers.IO) {
            environment.fetch()
        }
    }
}
