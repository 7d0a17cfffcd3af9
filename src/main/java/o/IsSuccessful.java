/*
 * Immutable string wrapper whose equals, hashCode and toString all derive from the wrapped value.
 */
package o;

/**
 * The is_successful property of an analytics event; equal when their values are equal.
 */
public final class IsSuccessful {
    private final String value;

    public IsSuccessful(String value) {
        NullChecks.checkParameter(value, "value");
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        // Dereferences value with no null test, as hashCode does, so both need the constructor to
        // have received a non-null value.
        return this == o || (o instanceof IsSuccessful && this.value.equals(((IsSuccessful) o).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "IsSuccessful(value=" + this.value + ')';
    }
}
