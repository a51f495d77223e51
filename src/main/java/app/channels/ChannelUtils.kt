package app.channels

import app.coroutines.CancellableContinuationImpl
import app.coroutines.Job
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

@JvmField
val EMPTY_CHANNEL = ChannelMarker()

/**
 * Creates a channel with the specified capacity and buffer overflow behavior.
 */
fun <E> Channel(
    capacity: Int,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): BufferedChannel<E> =
    when (capacity) {
        // rendezvous
        0 -> {
            // Rendezvous with DROP_OLDEST or DROP_LATEST becomes a one-slot buffer that applies
            // that policy.
            if (onBufferOverflow === BufferOverflow.SUSPEND)
                BufferedChannel(0) else ConflatedBufferedChannel(1, onBufferOverflow)
        }
        Int.MAX_VALUE -> BufferedChannel(Int.MAX_VALUE) // ignores onBufferOverflow: it has buffer, but it never overflows
        // conflated
        -1 -> {
            // Conflated accepts only the default SUSPEND and always means one slot with
            // DROP_OLDEST.
            require(onBufferOverflow === BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST)
        }
        // buffered with the default capacity
        -2 -> {
            // With a non-suspending overflow policy the default capacity is not used; the buffer
            // has one slot.
            if (onBufferOverflow === BufferOverflow.SUSPEND)
                BufferedChannel(ChannelConfig.DEFAULT_CAPACITY) else
                ConflatedBufferedChannel(1, onBufferOverflow)
        }
        else -> {
            if (onBufferOverflow === BufferOverflow.SUSPEND)
                BufferedChannel(capacity) else
                ConflatedBufferedChannel(capacity, onBufferOverflow)
        }
    }

/**
 * Suspends until this channel is closed, then invokes [block]; [block] also runs
 * when the wait ends with an exception.
 */
suspend fun ProducerScope<*>.awaitClose2(block: () -> Unit) {
    // Must run inside the producer's own Job, not a child or unrelated coroutine.
    check(kotlin.coroutines.coroutineContext[Job] === this) {
        "awaitClose() can only be invoked from the producer context"
    }
    try {
        suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
            val cancellable = CancellableContinuationImpl(uCont.intercepted(), 1)
            cancellable.initCancellability()
            (this as SendChannel<*>).invokeOnClose { cancellable.resume(Unit) }
            cancellable.getResult()
        }
    } finally {
        // block also runs when the wait is cancelled or fails.
        block()
    }
}
