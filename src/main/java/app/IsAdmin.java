/*
 * Wraps one boolean as a value object whose equality, hash and text depend on that boolean alone.
 */
package app;

/**
 * Whether the user is an admin of the channel, as an analytics event property.
 */
public final class IsAdmin {
    private final boolean value;

    public IsAdmin(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal exactly when their booleans match, and hashCode then gives 1231
        // for true and 1237 for false, as Boolean.hashCode does.
        return this == other || other instanceof IsAdmin && this.value == ((IsAdmin) other).value;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "IsAdmin(value=" + this.value + ")";
    }
}
