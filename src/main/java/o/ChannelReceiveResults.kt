package o

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel

/** Receives the next element, or the channel's close, without throwing. */
suspend fun <T> ReceiveChannel<T>.receiveOrClosed(): ChannelResult<T> = receiveCatching()

/** The received element; only read when the result is not closed. */
val <T> ChannelResult<T>.value: T
    get() = getOrThrow()

/** The failure the channel was closed with, or null after a normal close. */
val ChannelResult<*>.closeCause: Throwable?
    get() = exceptionOrNull()
