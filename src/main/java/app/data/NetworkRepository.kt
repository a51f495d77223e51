/*
 * Ping runner that parks each ping's Deferred in client.job so the ping can be cancelled from
 * outside.
 */
package app.data

import app.client.NetworkClient
import app.ping.PingExecutor
import app.ping.PingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import request.PingRequest

/**
 * Pings hosts for the ping tool and the speed test. The running ping is [client]'s job, so a stop
 * cancels it.
 */
class NetworkRepository {
    @JvmField
    val client = NetworkClient()

    /**
     * Runs `ping -c 4` against the host of [url] (scheme and path dropped) on the IO dispatcher,
     * in [scope], and returns its average, jitter and loss.
     */
    suspend fun ping(scope: CoroutineScope, url: String): PingResult {
        val host = url.replaceFirst(Regex("^https?://"), "").substringBefore("/")
        val run = scope.async(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            (PingExecutor(PingRequest(host), null) as suspend CoroutineScope.() -> PingResult).invoke(this)
        }
        // Stored before await, so a cancel during the run makes await throw CancellationException;
        // a new call replaces the job.
        client.job = run
        return run.await()
    }
}
