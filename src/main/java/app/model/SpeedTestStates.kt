package app.model

import app.speedtest.SpeedTestState
import app.speedtest.TransferDirection

/** Nothing measured; the start controls show. */
object SpeedTestIdle : SpeedTestState.Idle()

/** A test has just been saved; the screen goes back to its start. */
object SpeedTestReady : SpeedTestState.Reset()

/** One direction is being measured ([active]) or waits to be. */
class SpeedTestRunning(active: Boolean, direction: TransferDirection) : SpeedTestState.Progress(active, direction)

/** One direction has finished. */
class SpeedTestCompleted(direction: TransferDirection) : SpeedTestState.Transfer(direction)

/** The measurement failed with [message]. */
class SpeedTestFailed(message: String) : SpeedTestState.Finished(message)
