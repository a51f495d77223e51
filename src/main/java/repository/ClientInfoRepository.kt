/*
 * Fetches the client-info document with a blocking HttpURLConnection call and parses it as XML
 * with jsoup, so on Android it has to run off the main thread.
 */
package repository

import app.network.NetworkConfig
import java.net.HttpURLConnection
import java.net.URL
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.parser.Parser

/**
 * Where the client (provider, address, position) comes from when the server list names none: the
 * client-info document at [NetworkConfig.clientInfoUrl].
 */
class ClientInfoRepository {
    /** The client-info document, or null when no address is set or the server does not answer 200. */
    fun fetchClientDocument(): Document? {
        val address = NetworkConfig.clientInfoUrl() ?: return null
        val connection = URL(address).openConnection() as HttpURLConnection
        try {
            // Ten-second limits. A timeout or connection error is thrown, not turned into null.
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                return null
            }
            val text = connection.inputStream.bufferedReader().use { it.readText() }
            return Jsoup.parse(text, Parser.xmlParser())
        } finally {
            // Runs on every path, including the non-200 return and thrown errors.
            connection.disconnect()
        }
    }
}
