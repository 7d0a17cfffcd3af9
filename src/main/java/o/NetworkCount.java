/*
 * An int event property with value equality. Two NetworkCounts are equal when their ints are
 * equal.
 */
package o;

/**
 * How many of the user's network have joined, as an analytics event property.
 */
public final class NetworkCount {
    private final int value;

    public NetworkCount(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof NetworkCount && this.value == ((NetworkCount) other).value;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so a count of 3 hashes to 3. toString prints
        // NetworkCount(value=3).
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "NetworkCount(value=" + this.value + ")";
    }
}
