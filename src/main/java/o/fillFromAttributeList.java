/*
 * An immutable row value for the plugger events table. Each getter returns one constructor
 * argument, one per column, and getAutoTransition passes lists of these rows to and from the
 * table.
 */
package o;

/**
 * One row of the pluggerEvents table: an event's payload, when it was queued, its event type, its
 * id and its delivery status.
 */
public final class fillFromAttributeList {
    private final String payload;
    /**
     * A long, so that getAutoTransition's queries can order rows oldest first.
     */
    private final long timeStamp;
    private final String eventType;
    private final String id;
    /**
     * The delivery state as an int code; one of getAutoTransition's deletes matches rows on it.
     */
    private final int status;

    public fillFromAttributeList(String payload, long timeStamp, String eventType, String id, int status) {
        this.payload = payload;
        this.timeStamp = timeStamp;
        this.eventType = eventType;
        this.id = id;
        this.status = status;
    }

    /** The payload column. */
    public String InstrumentAction() {
        return this.payload;
    }

    /** The time_stamp column. */
    public long $values() {
        return this.timeStamp;
    }

    /** The eventType column. */
    public String values() {
        return this.eventType;
    }

    /** The id column. */
    public String valueOf() {
        return this.id;
    }

    /** The status column. */
    public int Instrument() {
        return this.status;
    }
}
