/*
 * A final wrapper around a string. Equality and hash follow the string's content, so screen names
 * built from equal strings match as keys, and toString shows the value for logs.
 */
package o;

/**
 * The name of the screen an event happened on, as an analytics event property.
 */
public final class ScreenName {
    private final String value;

    public ScreenName(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ScreenName && this.value.equals(((ScreenName) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ScreenName(value=" + this.value + ")";
    }
}
