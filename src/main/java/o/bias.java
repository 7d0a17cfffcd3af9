/*
 * Wraps one nullable text value with value-based equality, so two instances with the same text
 * match in maps and sets.
 */
package o;

/**
 * Flow property of a chat event. Equality and hash use only the wrapped value.
 */
public final class bias {
    private final String value;

    public bias(String value) {
        this.value = value;
    }

    public final String InstrumentAction() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof bias)) {
            return false;
        }
        bias other = (bias) o;
        // Null-safe: two null values are equal, and null never equals text.
        return this.value == null ? other.value == null : this.value.equals(other.value);
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, which keeps hashCode in line with equals.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "bias(value=" + this.value + ")";
    }
}
