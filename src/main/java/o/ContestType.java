/*
 * Follows the same shape as the other contest properties: one string, equality by Objects.equals,
 * and the string's hash, or 0 when the value is null.
 */
package o;

/**
 * The type of the contest, as an analytics event property.
 */
public final class ContestType {
    private final String value;

    public ContestType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another ContestType; a ContestCategory with the same text is not equal,
        // because instanceof fails for it.
        return this == other || other instanceof ContestType && java.util.Objects.equals(this.value, ((ContestType) other).value);
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ContestType(value=" + this.value + ")";
    }
}
