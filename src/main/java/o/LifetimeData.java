/*
 * Immutable apart from the ticket: getTicket returns the stored array itself, so a change made
 * through it shows here too.
 */
package o;

/** A new session ticket for the client: its lifetime hint in seconds and the ticket bytes. */
public final class LifetimeData {
    private final long lifetimeHint;
    private final byte[] ticket;

    public LifetimeData(long lifetimeHint, byte[] ticket) {
        this.lifetimeHint = lifetimeHint;
        this.ticket = ticket;
    }

    public long getLifetimeHint() {
        return lifetimeHint;
    }

    public byte[] getTicket() {
        return ticket;
    }
}
