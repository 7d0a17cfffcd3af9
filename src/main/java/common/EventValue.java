/*
 * Wraps an event's value string in its own type; CropEvent reads it through getValue.
 */
package common;

/**
 * The value an analytics event reports.
 */
public final class EventValue {
    private final String value;

    public EventValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
