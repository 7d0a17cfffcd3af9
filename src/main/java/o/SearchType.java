/*
 * A final wrapper around a string. Equality and hash follow the string's content, so search types
 * built from equal strings match as keys, and toString shows the value.
 */
package o;

/**
 * The search type property of an analytics event, such as quick or manual.
 */
public final class SearchType {
    private final String value;

    public SearchType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SearchType && this.value.equals(((SearchType) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "SearchType(value=" + this.value + ")";
    }
}
