/*
 * Wraps one double, read back through InstrumentAction, with value-based equality.
 */
package o;

/**
 * User's own score property of a chat event. Equality and hash use only the wrapped value.
 */
public final class isVerticalAnchor {
    private final double value;

    public isVerticalAnchor(double value) {
        this.value = value;
    }

    public final double InstrumentAction() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof isVerticalAnchor)) {
            return false;
        }
        isVerticalAnchor other = (isVerticalAnchor) o;
        // Unlike ==, Double.compare counts NaN equal to NaN and 0.0 unequal to -0.0, which keeps
        // equals in step with Double.hashCode.
        return Double.compare(this.value, other.value) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "isVerticalAnchor(value=" + this.value + ")";
    }
}
