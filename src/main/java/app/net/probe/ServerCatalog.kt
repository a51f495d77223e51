/*
 * On the IO dispatcher, downloads the server list, hands the body (or null) to
 * NotificationHandler.fetchServers and stores the returned servers in a new ServerResult.
 */
package app.net.probe

import app.network.NetworkConfig
import http.HttpResponse
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import models.ServerResult
import network.BodyContent
import notification.NotificationHandler

/**
 * The server list: fetched over HTTP from [NetworkConfig.serverListUrl] and parsed by the handler
 * of [kind] (NotificationHandler.fetchServers: client, servers with their distance, nearest first).
 */
class ServerCatalog(private val kind: Int) {
    suspend fun load(): ServerResult = withContext(Dispatchers.IO) {
        val result = ServerResult()
        val connection = URL(NetworkConfig.serverListUrl()).openConnection() as HttpURLConnection
        val body = try {
            // Connecting and reading each time out after 10 seconds, with an exception that
            // propagates out of load.
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            // Reading responseCode sends the request; any status other than 200 gives a null body,
            // which is still passed to the parser.
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                BodyContent(connection.inputStream.bufferedReader().use { it.readText() })
            } else {
                null
            }
        } finally {
            connection.disconnect()
        }
        val servers = NotificationHandler.fetchServers(NotificationHandler(kind), HttpResponse(body), result)
        // A null server list is stored as an empty one.
        result.setServers(servers ?: emptyList())
        result
    }
}
