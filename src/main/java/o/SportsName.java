/*
 * An immutable wrapper for a sport name sent as an analytics property, compared and hashed by its
 * string.
 */
package o;

/**
 * The sport (site) of the round, as an analytics event property.
 */
public class SportsName {
    private final String value;

    public SportsName(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the other object is a SportsName with an equal string, so two instances made
        // from "cricket" are equal and hash alike.
        return this == other || other instanceof SportsName && this.value.equals(((SportsName) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "SportsName(value=" + this.value + ")";
    }
}
