/*
 * Error handler for the client lookup flow: it logs the throwable as a warning and emits nothing,
 * so the flow completes normally with no client value.
 */
package servers

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The catch step of the client lookup: a failed lookup is logged and the flow ends with no client. */
class FallbackHandler(arity: Int, completion: Continuation<*>?, private val kind: Int) :
    suspend (FlowCollector<Nothing>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Nothing>, error: Throwable) {
        Log.w("ClientInfoRepository", "Client lookup failed", error)
    }
}
