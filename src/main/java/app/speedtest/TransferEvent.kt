/*
 * Gives the same events two views. Each concrete event a tester builds is a nested SpeedEvent type
 * that also extends one open Transfer* class, so Java code can match on TransferProgress or
 * TransferError and read their @JvmField fields directly. Because every Transfer* class extends
 * SpeedEvent, and SpeedEvent extends TransferEvent, every event is a TransferEvent whichever name
 * the caller uses.
 */
package app.speedtest

/**
 * What a [SpeedTester] reports while it measures. The Java side reads the same events under the
 * Transfer* names (TransferProgressCollector), the testers build them under the SpeedEvent names.
 */
abstract class TransferEvent

abstract class SpeedEvent : TransferEvent() {
    /** The measurement has begun. */
    object Started : TransferStarted()

    /** A snapshot: the speed so far, in Mbps, after [elapsed] seconds. */
    class ProgressEvent(speedMbps: Double, val elapsed: Double) : TransferProgress(speedMbps)

    /** The final result of one direction. */
    class Finished(val speedMbps: Double, val transferredKb: Int, val durationSeconds: Double) : TransferFinished()
}

open class TransferStarted : SpeedEvent()

/**
 * ProgressEvent passes its speedMbps here, so speed is in Mbps.
 */
open class TransferProgress(@JvmField val speed: Double) : SpeedEvent()

open class TransferFinished : SpeedEvent()

open class TransferError(@JvmField val message: String) : SpeedEvent()

/** A failed request during a measurement. */
class ErrorEvent(message: String) : TransferError(message)

enum class TransferDirection {
    DOWNLOAD,
    UPLOAD,
}

/**
 * The speed-test screen's state as the Kotlin observers read it; the view model keeps the concrete
 * states of app.model (SpeedTestIdle, SpeedTestRunning, ...).
 */
abstract class SpeedTestState {
    abstract class Idle : SpeedTestState()

    abstract class Progress(@JvmField val active: Boolean, @JvmField val direction: TransferDirection) : SpeedTestState()

    abstract class Reset : SpeedTestState()

    abstract class Finished(@JvmField val message: String) : SpeedTestState()

    abstract class Transfer(@JvmField val direction: TransferDirection) : SpeedTestState()
}
