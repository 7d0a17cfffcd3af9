/*
 * Value class over one string, with its equality, hash and text all derived from that string.
 */
package o;

/**
 * The id of the contest collection, as an analytics event property.
 */
public final class CollectionId {
    private final String value;

    public CollectionId(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // Two ids with null values are equal, and hash 0 agrees with that; an id holding "c1"
        // prints as CollectionId(value=c1).
        return this == other || other instanceof CollectionId && java.util.Objects.equals(this.value, ((CollectionId) other).value);
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "CollectionId(value=" + this.value + ")";
    }
}
