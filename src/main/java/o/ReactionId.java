/*
 * An immutable string value whose equality and hashCode both come from the string. Two ids with
 * equal strings count as one key in hash sets and maps, and toString gives ReactionId(value=...).
 */
package o;

/**
 * The id of a reaction, as an analytics event property.
 */
public final class ReactionId {
    private final String value;

    public ReactionId(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ReactionId && this.value.equals(((ReactionId) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ReactionId(value=" + this.value + ")";
    }
}
