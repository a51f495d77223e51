/*
 * Runs one connectivity check against a fixed host in the owning view model's scope and stores the
 * result in its internetAvailable value.
 */
package app.network

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CheckConnectivity(private val owner: SpeedTestViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(owner: SpeedTestViewModel, continuation: Continuation<*>?) : this(owner)

    /**
     * The passed scope is unused; the check runs in the view model's own scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        owner.internetAvailable.value =
            owner.connectivity.checkConnectivity(owner.viewModelScope, "www.google.com")
    }
}
