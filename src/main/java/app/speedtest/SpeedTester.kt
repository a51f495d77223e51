/*
 * Performs the network transfers of a speed test and holds the state that the runner and workers
 * share. Every worker adds to one atomic byte counter, the runner reads it against the time since
 * startTime, and all sides publish events through one state flow. Downloads stream a fixed list of
 * files from baseUrl, and uploads repeatedly POST a fixed buffer to it. transferred and startTime
 * have to be set before any worker or the runner starts.
 */
package app.speedtest

import app.network.ErrorHandler
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class SpeedTester(
    internal val durationSeconds: Int,
    internal val threadCount: Int,
    private val baseUrl: String,
    val isDownload: Boolean
) {
    /**
     * A StateFlow keeps only the latest event, so a collector that falls behind sees the newest
     * one and skips those in between.
     */
    private val events = MutableStateFlow<SpeedEvent?>(null)

    val updates: MutableStateFlow<SpeedEvent?> = events

    /** The running measurement, cancelled when the test stops. */
    @JvmField
    var job: Job? = null

    /**
     * Shared by all workers; atomic adds keep concurrent updates from being lost, and reading it
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var transferred: AtomicInteger

    var startTime = 0L

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings, and Dispatchers.IO suits
     * the blocking socket calls.
     */
    val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + ErrorHandler(this)
    )

    fun elapsedSeconds(): Double {
        // Milliseconds since startTime, given as seconds; e.g. 2,500 ms gives 2.5.
        return (System.currentTimeMillis() - startTime) / 1000.0
    }

    suspend fun emit(event: SpeedEvent) {
        events.emit(event)
    }

    suspend fun download() {
        val urls = listOf(
            "random4000x4000.jpg",
            "random3000x3000.jpg",
            "random2000x2000.jpg",
            "random1000x1000.jpg",
        )

        // Files are fetched in turn, each until end of stream, the time limit or cancellation.
        for (fileName in urls) {
            val fileUrl = "$baseUrl/$fileName"
            var connection: HttpURLConnection? = null

            try {
                connection = (URL(fileUrl).openConnection() as HttpURLConnection).apply {
                    // A connect or read that stalls for 5 s throws, which ends this worker with an
                    // ErrorEvent.
                    connectTimeout = 5000
                    readTimeout = 5000
                }.also {
                    it.connect()
                }

                when (connection.responseCode) {
                    HttpURLConnection.HTTP_OK -> {
                        connection.inputStream.use { input ->
                            val buffer = ByteArray(8192)
                            var bytesRead = 0

                            // The blocking read does not respond to cancellation itself, so a stop
                            // takes effect at the next loop check or at the read timeout.
                            while (coroutineContext.isActive && elapsedSeconds() < durationSeconds &&
                                (input.read(buffer).also { bytesRead = it }) != -1
                            ) {
                                transferred.addAndGet(bytesRead)
                            }
                        }
                    }

                    else -> {
                        // A non-200 status ends only this worker; the others keep running.
                        emit(ErrorEvent("HTTP error: ${connection.responseMessage}"))
                        return
                    }
                }
            } catch (e: Exception) {
                emit(ErrorEvent(e.message ?: "Unknown error"))
                return
            } finally {
                // Disconnect even when the coroutine was cancelled
                withContext(NonCancellable) {
                    connection?.disconnect()
                }
            }
        }
    }

    suspend fun upload() {
        // Sends 153,600 bytes of zeros per request.
        val uploadData = ByteArray(150 * 1024)
        val url = URL(baseUrl)

        while (coroutineContext.isActive && elapsedSeconds() < durationSeconds) {
            var connection: HttpURLConnection? = null

            try {
                connection = (url.openConnection() as HttpURLConnection).apply {
                    doOutput = true
                    requestMethod = "POST"
                    setRequestProperty("Connection", "Keep-Alive")
                }.also {
                    it.connect()
                }

                connection.outputStream.use { outputStream ->
                    outputStream.write(uploadData)
                }

                // Only requests answered with 200 are counted; after another status the loop goes
                // on with the next request, whereas an exception ends the worker.
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    // Adds the bytes sent with each request, as download counts the bytes read.
                    transferred.addAndGet(uploadData.size)
                } else {
                    emit(ErrorEvent("Upload failed: ${connection.responseMessage}"))
                }

            } catch (e: Exception) {
                emit(ErrorEvent(e.message ?: "Upload task error"))
                return
            } finally {
                // Disconnect even when the coroutine was cancelled
                withContext(NonCancellable) {
                    connection?.disconnect()
                }
            }
        }
    }
}
