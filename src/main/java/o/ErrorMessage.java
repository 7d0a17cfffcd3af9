/*
 * Immutable String wrapper that compares and hashes by its string. equals and hashCode call
 * methods on value, so value must be non-null for them to work.
 */
package o;

/**
 * The error message property of an analytics event.
 */
public final class ErrorMessage {
    private final String value;

    public ErrorMessage(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ErrorMessage && this.value.equals(((ErrorMessage) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ErrorMessage(value=" + this.value + ")";
    }
}
