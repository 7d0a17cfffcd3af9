/*
 * Immutable single-boolean property; equals, hashCode and toString follow only the wrapped flag.
 */
package o;

/**
 * Whether the contest takes several entries a user, as an analytics event property.
 */
public final class IsMultiEntry {
    private final boolean value;

    public IsMultiEntry(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof IsMultiEntry && this.value == ((IsMultiEntry) other).value;
    }

    @Override
    public int hashCode() {
        // Equal flags give equal hashes through Boolean.hashCode, so instances work as HashMap or
        // HashSet keys.
        return Boolean.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "IsMultiEntry(value=" + this.value + ")";
    }
}
