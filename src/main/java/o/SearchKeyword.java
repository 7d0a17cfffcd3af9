/*
 * A final wrapper around a string. Equality and hash come from the string's content, so keywords
 * built from equal strings are interchangeable as keys, and toString prints the value.
 */
package o;

/**
 * The search keyword property of an analytics event.
 */
public final class SearchKeyword {
    private final String value;

    public SearchKeyword(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SearchKeyword && this.value.equals(((SearchKeyword) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "SearchKeyword(value=" + this.value + ")";
    }
}
