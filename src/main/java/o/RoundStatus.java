/*
 * Wraps a string as a typed property. Equality and hash both come from the string's content, so
 * two instances built from equal strings act as the same key; toString shows the value.
 */
package o;

/**
 * The status of the round (match), as an analytics event property.
 */
public class RoundStatus {
    private final String value;

    public RoundStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof RoundStatus && this.value.equals(((RoundStatus) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "RoundStatus(value=" + this.value + ")";
    }
}
