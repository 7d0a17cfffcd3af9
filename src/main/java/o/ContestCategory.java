/*
 * Wraps one string so this property can't be mixed up with other string properties; equality and
 * hashing follow the value alone, null included.
 */
package o;

/**
 * The category of the contest, as an analytics event property.
 */
public final class ContestCategory {
    private final String value;

    public ContestCategory(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances with null values are equal, and a null other never is, because instanceof
        // fails for it.
        return this == other || other instanceof ContestCategory && java.util.Objects.equals(this.value, ((ContestCategory) other).value);
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ContestCategory(value=" + this.value + ")";
    }
}
