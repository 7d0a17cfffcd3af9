/*
 * Serializes web log events by calling their toString, so the event's toString must produce the
 * text that gets stored.
 */
package o;

/**
 * Stores a web log event as its JSON text.
 */
public final class access$302 implements BatchPersistenceStrategy.EventSerializer<getMatrix> {
    @Override
    public String serialize(getMatrix event) {
        return event.toString();
    }
}
