/*
 * Immutable wrapper of one boolean whose equals, hashCode and toString all derive from that flag.
 */
package o;

/**
 * Whether the join is of a bundle, as an analytics event property.
 */
public final class IsBundle {
    private final boolean value;

    public IsBundle(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof IsBundle && this.value == ((IsBundle) other).value;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so equal wrappers hash alike.
        return Boolean.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "IsBundle(value=" + this.value + ")";
    }
}
