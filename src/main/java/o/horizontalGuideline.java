/*
 * Wraps a double score, comparing and hashing it by value.
 */
package o;

/**
 * Other user's score property of a chat event. Equality and hash use only the wrapped value.
 */
public final class horizontalGuideline {
    private final double value;

    public horizontalGuideline(double value) {
        this.value = value;
    }

    public final double getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof horizontalGuideline)) {
            return false;
        }
        horizontalGuideline other = (horizontalGuideline) o;
        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which matches Double.hashCode.
        return Double.compare(this.value, other.value) == 0;
    }

    @Override
    public int hashCode() {
        // Hashes the double's bits, so 0.0 and -0.0 hash differently, in line with equals.
        return Double.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "horizontalGuideline(value=" + this.value + ")";
    }
}
