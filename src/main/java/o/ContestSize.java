/*
 * Wraps one int count; equals compares the ints directly, and toString shows the number, e.g.
 * ContestSize(value=100).
 */
package o;

/**
 * How many spots the contest has, as an analytics event property.
 */
public final class ContestSize {
    private final int value;

    public ContestSize(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ContestSize && this.value == ((ContestSize) other).value;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so ContestSize(100) hashes to 100.
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "ContestSize(value=" + this.value + ")";
    }
}
