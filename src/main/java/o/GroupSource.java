/*
 * Wraps one nullable string as a value object, so that two instances holding equal strings compare
 * and hash alike.
 */
package o;

/**
 * Group property of a chat event. Equality and hash use only the wrapped value.
 */
public final class GroupSource {
    private final String value;

    public GroupSource(String value) {
        this.value = value;
    }

    public final String valueOf() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroupSource)) {
            return false;
        }
        GroupSource other = (GroupSource) o;
        // Two null values count as equal; a null value never equals a non-null one.
        return this.value == null ? other.value == null : this.value.equals(other.value);
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, which keeps hashCode consistent with equals above.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "GroupSource(value=" + this.value + ")";
    }
}
