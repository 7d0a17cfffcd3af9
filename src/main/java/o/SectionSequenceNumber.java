/*
 * Wraps an int as a typed property: equality compares the ints, and Integer.hashCode returns the
 * int itself. Two numbers built from the same position therefore match as keys, and toString shows
 * it.
 */
package o;

/**
 * The position of the section in the listing, as an analytics event property.
 */
public final class SectionSequenceNumber {
    private final int value;

    public SectionSequenceNumber(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SectionSequenceNumber && this.value == ((SectionSequenceNumber) other).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "SectionSequenceNumber(value=" + this.value + ")";
    }
}
