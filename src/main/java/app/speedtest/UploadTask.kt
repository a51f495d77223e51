/*
 * Runs one upload worker by handing off to the shared tester's upload loop.
 */
package app.speedtest

internal class UploadTask(
    private val tester: SpeedTester,
) {
    suspend fun run() {
        tester.upload()
    }
}
