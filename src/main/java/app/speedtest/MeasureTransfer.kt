/*
 * Runs SpeedTestRunner inside its own coroutine scope, so this call returns only after every task
 * launched there has finished.
 */
package app.speedtest

import kotlinx.coroutines.coroutineScope

/**
 * Measures one direction with [tester]: its transfer tasks run until the tester's duration has
 * passed, reporting Started, progress snapshots and the final result through its events.
 */
internal suspend fun measureTransfer(tester: SpeedTester) = coroutineScope {
    SpeedTestRunner(tester).run(this)
}
