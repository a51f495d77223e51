package factories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import model.ClientInfo
import notification.NotificationHandler
import org.jsoup.nodes.Document

/** The client lookup's documents read as clients, the same way the server list's own <client> is read. */
class ClientMapper(source: Flow<Document>, handler: NotificationHandler, kind: Int) :
    Flow<ClientInfo?> by source.map({ NotificationHandler.parseClient(it) })
