/*
 * Calls the repository once and emits at most one document. A null result ends the flow empty; a
 * fetch error is not caught here and ends the flow with that error.
 */
package repository

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.nodes.Document

/** The body of the client lookup flow: emits the repository's client-info document, or nothing when it has none. */
class ClientLookup(private val repository: ClientInfoRepository, completion: Continuation<*>?) :
    suspend (FlowCollector<Document>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Document>) {
        val document = repository.fetchClientDocument()
        if (document != null) {
            collector.emit(document)
        }
    }
}
