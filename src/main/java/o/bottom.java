/*
 * Wraps a nullable text value that equals, hashCode and toString all depend on. So new bottom("a")
 * equals another new bottom("a") and prints as bottom(value=a).
 */
package o;

/**
 * Giphy media id property of a chat event. Equality and hash use only the wrapped value.
 */
public final class bottom {
    private final String value;

    public bottom(String value) {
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
        if (!(o instanceof bottom)) {
            return false;
        }
        bottom other = (bottom) o;
        // Either both values are null or the texts are equal, so a null and a non-null value never
        // match.
        return this.value == null ? other.value == null : this.value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "bottom(value=" + this.value + ")";
    }
}
