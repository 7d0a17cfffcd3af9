/*
 * Records one close cause in a public final field; the marker never changes after construction.
 */
package o;

import kotlinx.coroutines.channels.ClosedSendChannelException;

/** Marks a closed channel, with the cause it was closed with (null for a normal close). */
public final class ClosedMarker<E> {
    public final Throwable closeCause;

    public ClosedMarker(Throwable closeCause) {
        this.closeCause = closeCause;
    }

    /** What a sender fails with: the close cause, or ClosedSendChannelException after a normal close. */
    public Throwable getSendException() {
        // A set cause comes back as the same object on each call, while a normal close makes a new
        // exception every time.
        return closeCause != null ? closeCause : new ClosedSendChannelException("Channel was closed");
    }
}
