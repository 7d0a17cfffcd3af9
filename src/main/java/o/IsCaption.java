/*
 * Immutable boolean property with equality by value.
 */
package o;

/**
 * Whether a shared team card carries a caption, as an analytics event property.
 */
public class IsCaption {
    private final boolean value;

    public IsCaption(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // The class is not final, so instanceof also matches subclasses: a subclass holding true
        // equals a plain IsCaption(true).
        return this == other || other instanceof IsCaption && this.value == ((IsCaption) other).value;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "IsCaption(value=" + this.value + ")";
    }
}
