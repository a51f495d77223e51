/*
 * Runs one timed test: it announces the start, launches threadCount workers that share the
 * tester's byte counter, publishes a progress speed about every 100 ms until the duration passes
 * or the scope stops, then stops the workers and publishes the final result.
 */
package app.speedtest

import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class SpeedTestRunner(
    private val tester: SpeedTester,
) {
    suspend fun run(scope: CoroutineScope) {
        tester.emit(SpeedEvent.Started)

        // Start one download task per thread
        val tasks = List(tester.threadCount) { scope.launch { if (tester.isDownload) DownloadTask(tester).run() else UploadTask(tester).run() } }

        // Emit snapshots for progress
        while (tester.elapsedSeconds() < tester.durationSeconds && scope.isActive) {
            delay(100)
            val bytes = tester.transferred.get()
            val elapsedSeconds = tester.elapsedSeconds()
            // Bits over elapsed seconds in megabits per second, rounded half-up to two decimals;
            // e.g. 1,000,000 bytes after 3.0 s gives 8,000,000 / 3,000,000 = 2.6667, published as
            // 2.67.
            val speedMbps =
                if (elapsedSeconds > 0) {
                    BigDecimal(bytes * 8.0 / (elapsedSeconds * 1_000_000.0))
                        .setScale(2, RoundingMode.HALF_UP)
                        .toDouble()
                } else {
                    0.0
                }
            tester.emit(SpeedEvent.ProgressEvent(speedMbps, tester.elapsedSeconds()))
        }

        // Cancel the download tasks and wait for them to finish
        for (task in tasks) {
            // Joining after cancel waits for each worker's finally block to disconnect, so the
            // final count below includes every byte the workers added.
            task.cancel()
            task.join()
        }

        // Emit the final result
        val bytes = tester.transferred.get()
        val elapsedSeconds = tester.elapsedSeconds()
        val speedMbpsValue =
            if (elapsedSeconds > 0) {
                BigDecimal(bytes * 8.0 / (elapsedSeconds * 1_000_000.0))
                    .setScale(2, RoundingMode.HALF_UP)
                    .toDouble()
            } else {
                0.0
            }

        // transferredKb uses integer division, so 2,999 bytes report 2.
        tester.emit(
            SpeedEvent.Finished(
                speedMbps = speedMbpsValue,
                transferredKb = tester.transferred.get() / 1000,
                durationSeconds = tester.elapsedSeconds(),
            )
        )
    }
}
