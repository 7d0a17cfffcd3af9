/*
 * A single stateless instance, reached through INSTANCE; the private constructor allows no other.
 */
package common;

/**
 * The event keys' holder, as the attribution module reads it.
 */
public final class EventKeys {
    public static final EventKeys INSTANCE = new EventKeys();

    private EventKeys() {
    }
}
