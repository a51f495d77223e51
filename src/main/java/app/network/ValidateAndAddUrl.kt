/*
 * Validates a URL and, while it stays valid, pings it in a loop, putting each result first in the
 * ping screen state. Validation repeats before every ping. A failure sets the error flag, clears
 * the running flag and ends the loop. A private copy extension maps the named fields onto the
 * state constructor.
 */
package app.network

import androidx.lifecycle.viewModelScope
import app.ping.PingResult
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ValidateAndAddUrl(
    private val owner: PingViewModel,
    private val url: String
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: PingViewModel, url: String, continuation: Continuation<*>?) : this(owner, url)

    override suspend fun invoke(scope: CoroutineScope) {
        val state = owner.state
        // Pings repeatedly until the coroutine is cancelled; newest result goes first.
        while (true) {
            if (!URL_REGEX.matcher(url).matches()) {
                state.update { it.copy(error = true, isPinging = false) }
                return
            }
            state.update { it.copy(isPinging = true) }

            val result: PingResult = owner.repository.ping(owner.viewModelScope, url)
            // Copies the current list so the newest result can be inserted at index 0.
            val results = state.value.pingResults.toMutableList()
            results.add(0, result)
            state.update { it.copy(pingResults = results, error = null, isPinging = true) }
        }
    }

    private companion object {
        val URL_REGEX: Pattern = Pattern.compile("^(https?://)?[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}(/\\S*)?$")
    }
}

/**
 * Named-argument copy of the screen state: error is the invalid-URL dialog flag, isPinging the
 * running flag.
 */
private fun PingScreenState.copy(
    pingResults: List<Any?> = this.pingResults,
    error: Boolean? = showUrlAlertDialog,
    isPinging: Boolean = isRunning,
) = PingScreenState(pingResults, error, isPinging)
