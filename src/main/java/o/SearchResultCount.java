/*
 * Wraps an int as a typed property, and equality compares the ints. hashCode returns the int
 * itself, so a count of 12 hashes to 12, the same as Integer.hashCode.
 */
package o;

/**
 * The search result count property of an analytics event.
 */
public final class SearchResultCount {
    private final int value;

    public SearchResultCount(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SearchResultCount && this.value == ((SearchResultCount) other).value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        return "SearchResultCount(value=" + this.value + ")";
    }
}
