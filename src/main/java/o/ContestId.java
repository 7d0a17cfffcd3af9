/*
 * A typed wrapper for one string id; equals, hashCode and toString depend only on that value, so
 * instances work as map keys by value.
 */
package o;

/**
 * The id of the contest, as an analytics event property.
 */
public final class ContestId {
    private final String value;

    public ContestId(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ContestId && java.util.Objects.equals(this.value, ((ContestId) other).value);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which matches equals, since it treats two null ids as equal.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ContestId(value=" + this.value + ")";
    }
}
