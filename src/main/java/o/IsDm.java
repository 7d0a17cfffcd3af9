/*
 * Holds one boolean flag immutably; two instances are equal exactly when their flags match.
 */
package o;

/**
 * Whether the channel is a direct message, as an analytics event property.
 */
public final class IsDm {
    private final boolean value;

    public IsDm(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof IsDm && this.value == ((IsDm) other).value;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public String toString() {
        // Prints as IsDm(value=true) or IsDm(value=false), in the style of a Kotlin data class.
        return "IsDm(value=" + this.value + ")";
    }
}
