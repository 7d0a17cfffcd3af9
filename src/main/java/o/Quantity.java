/*
 * An immutable int value with value-based equality: two instances with the same count are equal.
 * hashCode equals the count itself, since Integer.hashCode returns its argument, and Quantity(3)
 * prints as Quantity(value=3).
 */
package o;

/**
 * How many entries are joined, as an analytics event property.
 */
public final class Quantity {
    private final int value;

    public Quantity(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Quantity && this.value == ((Quantity) other).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "Quantity(value=" + this.value + ")";
    }
}
