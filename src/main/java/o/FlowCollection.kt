package o

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits every element received from [channel] to this [collector][kotlinx.coroutines.flow.FlowCollector]
 * and consumes the channel when done, normally or with an error.
 */
public suspend fun <T> FlowCollector<T>.emitAllDropUnexpectedFiles(channel: ReceiveChannel<T>) = collectInto(this, channel, closeOnFinish = true)

/**
 * The channel is read until closed; a close with a cause is rethrown so the flow fails with that
 * error.
 */
private suspend fun <T> collectInto(emitter: FlowCollector<T>, channel: ReceiveChannel<T>, closeOnFinish: Boolean) {
    setListShownNoAnimation.Instrument(emitter)
    var cause: Throwable? = null
    try {
        while (true) {
            val result = channel.receiveOrClosed()
            if (!result.isClosed) {
                emitter.emit(result.value)
            } else {
                result.closeCause?.let { throw it }
                break
            }
        }
    } catch (e: Throwable) {
        // The failure is kept for the finally block, so the channel is handed the real cause,
        // which is null after a normal close.
        cause = e
        throw e
    } finally {
        // Runs even on cancellation or failure, so the channel never stays open.
        if (closeOnFinish) bfsAddViewChildren.Instrument(channel, cause)
    }
}
