/*
 * Runs one download worker by handing off to the shared tester's download loop.
 */
package app.speedtest

internal class DownloadTask(
    private val tester: SpeedTester,
) {
    suspend fun run() {
        tester.download()
    }
}
