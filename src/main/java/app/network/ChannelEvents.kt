/*
 * trySend never suspends, and its result is discarded, so a full or closed channel drops the
 * event.
 */
@file:JvmName("ChannelEvents")

package app.network

import kotlinx.coroutines.channels.SendChannel

/** Posts [event] to [channel] without suspending (the lifecycle channels are buffered). */
fun post(channel: SendChannel<Any?>, event: Any?) {
    channel.trySend(event)
}
