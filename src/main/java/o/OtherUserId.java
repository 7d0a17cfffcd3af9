package o;

/**
 * Wraps a user id so it cannot be mixed with plain longs.
 */
public final class OtherUserId {
    private final long value;

    public OtherUserId(long value) {
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }

    /**
     * Equality and hash depend only on the wrapped long.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof OtherUserId && this.value == ((OtherUserId) other).value;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "_Other_user_id_Long(value=" + this.value + ")";
    }
}
