/*
 * A wrapper for a string that may be null, compared by its value.
 */
package o;

/**
 * Message id property of a chat event. Equality and hash use only the wrapped value.
 */
public final class fixed {
    private final String value;

    public fixed(String value) {
        this.value = value;
    }

    public final String values() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof fixed)) {
            return false;
        }
        fixed other = (fixed) o;
        // Two instances that both wrap null are equal, which agrees with hashCode below giving 0
        // for null.
        return this.value == null ? other.value == null : this.value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        // A null value prints as the text null.
        return "fixed(value=" + this.value + ")";
    }
}
