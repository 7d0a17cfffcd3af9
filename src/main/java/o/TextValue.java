/*
 * Value type over one string: equality and hash use only value, so equal texts match as map keys.
 */
package o;

/**
 * A text property of an analytics event.
 */
public class TextValue {
    private final String value;

    /**
     * equals and hashCode call methods on value, so it needs to be non-null.
     */
    public TextValue(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof TextValue && this.value.equals(((TextValue) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "TextValue(value=" + this.value + ")";
    }
}
