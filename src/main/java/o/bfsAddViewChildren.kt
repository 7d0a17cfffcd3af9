/*
 * Ends a channel for a reader that stopped, turning whatever failure stopped it into the
 * cancellation cause.
 */
package o

import kotlinx.coroutines.channels.ReceiveChannel
import java.util.concurrent.CancellationException

/** Cancels a channel that its reader is done with, handing on the failure that ended the read. */
object bfsAddViewChildren {
    fun Instrument(channel: ReceiveChannel<*>, cause: Throwable?) {
        // A null cause cancels with the default cause, and a CancellationException passes through
        // as is. Any other failure, such as an IOException, is wrapped in a new
        // CancellationException with the original as its cause.
        channel.cancel(cause?.let { it as? CancellationException ?: CancellationException("The channel's reader failed").apply { initCause(it) } })
    }
}
