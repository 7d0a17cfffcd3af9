/*
 * An immutable, non-null string wrapper with equality, hash and toString based on its value.
 */
package o;

/**
 * The experimentVariableKey property of the plugger's experiment events; equal when their values are equal.
 */
public final class dereference {
    private final String value;

    public dereference(String value) {
        // Rejects null at construction, so equals and hashCode can use value without a null check.
        NullChecks.checkParameter(value, "value");
        this.value = value;
    }

    public String valueOf() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof dereference && this.value.equals(((dereference) o).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "dereference(value=" + this.value + ')';
    }
}
