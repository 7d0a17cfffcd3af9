/*
 * A string event property with value equality: two Modes are equal when their values are equal,
 * and toString prints Mode(value=...).
 */
package o;

/**
 * The mode of the join, as an analytics event property.
 */
public final class Mode {
    private final String value;

    public Mode(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Mode && java.util.Objects.equals(this.value, ((Mode) other).value);
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0. This keeps hashCode consistent with equals, where
        // Objects.equals treats two null values as equal.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Mode(value=" + this.value + ")";
    }
}
