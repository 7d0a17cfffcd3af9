/*
 * Wraps one immutable boolean with value semantics, so IsRejoin(true) equals any other
 * IsRejoin(true).
 */
package o;

/**
 * Whether the user joins again, as an analytics event property.
 */
public final class IsRejoin {
    private final boolean value;

    public IsRejoin(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // A null or differently typed argument fails the instanceof test and compares unequal.
        return this == other || other instanceof IsRejoin && this.value == ((IsRejoin) other).value;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "IsRejoin(value=" + this.value + ")";
    }
}
