/*
 * Wraps one boolean as an event property, compared and hashed by that boolean alone.
 */
package o;

/**
 * Whether any of the user's network has joined, as an analytics event property.
 */
public final class HasNetwork {
    private final boolean value;

    public HasNetwork(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // Same instance, or another HasNetwork with the same boolean.
        return this == other || other instanceof HasNetwork && this.value == ((HasNetwork) other).value;
    }

    @Override
    public int hashCode() {
        // Same hash as the boxed Boolean, so it agrees with equals.
        return Boolean.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "HasNetwork(value=" + this.value + ")";
    }
}
