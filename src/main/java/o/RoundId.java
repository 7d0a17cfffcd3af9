/*
 * Wraps an int so it can be passed as a typed property. Two instances are equal exactly when their
 * ints match, and hashCode uses the same int, which keeps them consistent as map or set keys.
 */
package o;

/**
 * The id of the round, as an analytics event property.
 */
public class RoundId {
    private final int value;

    public RoundId(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof RoundId && this.value == ((RoundId) other).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "RoundId(value=" + this.value + ")";
    }
}
