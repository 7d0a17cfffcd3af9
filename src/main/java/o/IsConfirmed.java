/*
 * Immutable wrapper around a single boolean, compared, hashed and printed by that value.
 */
package o;

/**
 * Whether the contest is confirmed, as an analytics event property.
 */
public final class IsConfirmed {
    private final boolean value;

    public IsConfirmed(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // Identity is checked first, then type and flag; null fails instanceof and yields false.
        return this == other || other instanceof IsConfirmed && this.value == ((IsConfirmed) other).value;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "IsConfirmed(value=" + this.value + ")";
    }
}
