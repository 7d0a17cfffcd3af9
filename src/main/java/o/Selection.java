/*
 * A wrapper around a string. Equality and hash come from the string's content, so selections built
 * from equal strings match as keys, and toString prints the value.
 */
package o;

/**
 * The selection property of an analytics event.
 */
public class Selection {
    private final String value;

    public Selection(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Selection && this.value.equals(((Selection) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Selection(value=" + this.value + ")";
    }
}
