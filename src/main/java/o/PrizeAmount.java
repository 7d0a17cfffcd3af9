/*
 * Wraps one double with value equality, so two PrizeAmount objects holding the same value are
 * interchangeable as map keys.
 */
package o;

/**
 * The prize amount of the contest, as an analytics event property.
 */
public final class PrizeAmount {
    private final double value;

    public PrizeAmount(double value) {
        this.value = value;
    }

    public final double getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==, which
        // keeps equals consistent with Double.hashCode.
        return this == other || other instanceof PrizeAmount && Double.compare(this.value, ((PrizeAmount) other).value) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "PrizeAmount(value=" + this.value + ")";
    }
}
