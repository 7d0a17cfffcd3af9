/*
 * A wrapper for a screen name that may be null, compared by its value.
 */
package o;

/**
 * Screen property of a chat event: the screen it came from. Equality and hash use only the wrapped value.
 */
public final class getBarrierType {
    private final String value;

    public getBarrierType(String value) {
        this.value = value;
    }

    /**
     * Returns the wrapped value unchanged, which may be null.
     */
    public final String valueOf() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof getBarrierType)) {
            return false;
        }
        getBarrierType other = (getBarrierType) o;
        // A null-safe comparison: two null values are equal, which agrees with hashCode giving 0
        // for null.
        return this.value == null ? other.value == null : this.value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "getBarrierType(value=" + this.value + ")";
    }
}
