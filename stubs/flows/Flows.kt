package flows

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn

/** Stand-in for kotlinx.coroutines' catch operator flow under its hand-made name: the upstream with catch(action). */
class CatchingFlow<T>(upstream: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit) :
    Flow<T> by upstream.catch(action)

/** Stand-in for kotlinx.coroutines' flow operators under their hand-made names: runOn = flowOn, awaitFirst = firstOrNull. */
object FlowOps {
    fun <T> runOn(flow: Flow<T>, dispatcher: CoroutineDispatcher): Flow<T> = flow.flowOn(dispatcher)

    suspend fun <T> awaitFirst(flow: Flow<T>): T? = flow.firstOrNull()
}
