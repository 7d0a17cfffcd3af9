/*
 * Wraps a string property: two flows are equal when their strings are equal, the hash is the
 * string's hash, and toString shows CreationFlow(value=...).
 */
package o;

/**
 * The flow a shared team was created in, as an analytics event property.
 */
public class CreationFlow {
    private final String value;

    public CreationFlow(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof CreationFlow && this.value.equals(((CreationFlow) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "CreationFlow(value=" + this.value + ")";
    }
}
