/*
 * Immutable int wrapper compared by value; hashCode is the count itself, so a counter of 3 hashes
 * to 3 and equals any other counter of 3.
 */
package o;

/**
 * The number of pending requests, as an analytics event property.
 */
public final class RequestCounter {
    private final int value;

    public RequestCounter(int value) {
        this.value = value;
    }

    public final int value() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof RequestCounter && this.value == ((RequestCounter) other).value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        return "RequestCounter(value=" + this.value + ")";
    }
}
