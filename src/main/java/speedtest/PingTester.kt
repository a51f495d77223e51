/*
 * Holds one server ping's shared state: a supervised IO scope, the current job, counters and a
 * state flow of the latest result. PingCoroutine does each run: it pings the host name cut from
 * the server URL, counts four echoes and publishes the result.
 */
package speedtest

import android.content.Context
import app.data.NetworkRepository
import app.ping.PingResult
import java.net.URI
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Pings the speed-test server of [host] (a server URL; only its host name is pinged) and reports
 * average, jitter and loss through [progress]. [threads] is the test's connection count (1 for a
 * single connection, 4 otherwise).
 */
class PingTester(
    context: Context?,
    threads: Int,
    @JvmField val host: String,
    continuous: Boolean,
) {
    /** Echo requests sent in this run; the screen resets it before each run. */
    @JvmField
    var sentCount = AtomicInteger(0)

    /** The running ping, cancelled before a new one starts. */
    @JvmField
    var job: Job? = null

    /** Epoch millis when the current run started. */
    @JvmField
    var startTime = 0L

    /**
     * The SupervisorJob keeps a failed child from cancelling the scope, so later runs can still
     * launch in it.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The latest result; null until the first run ends. */
    @JvmField
    val progress = MutableStateFlow<PingResult?>(null)

    internal val repository = NetworkRepository()

    /** The host name of [host], without scheme, port or path. */
    internal fun targetHost(): String =
        runCatching { URI(host).host }.getOrNull() ?: host.substringAfter("://").substringBefore("/").substringBefore(":")
}

/** One ping run of a [PingTester]: `ping -c 4` against the server's host. */
class PingCoroutine(private val tester: PingTester) : suspend (CoroutineScope) -> Unit {
    /**
     * Accepts a continuation, ignores it and delegates to the primary constructor.
     */
    constructor(tester: PingTester, continuation: Continuation<*>?) : this(tester)

    override suspend fun invoke(scope: CoroutineScope) {
        // targetHost uses java.net.URI's host. When parsing throws or gives no host, it cuts off
        // the scheme, then the path and port, by hand, and a bare host name passes through
        // unchanged.
        val result = tester.repository.ping(scope, tester.targetHost())
        // Adds the four echoes of one run, whatever loss the result reports.
        tester.sentCount.addAndGet(4)
        // StateFlow drops a value equal to the current one, so collectors see nothing new for an
        // identical result.
        tester.progress.value = result
    }
}
