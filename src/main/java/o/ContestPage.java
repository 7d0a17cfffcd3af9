/*
 * Boxes one string; two ContestPage objects with the same text are equal and hash alike, so a set
 * or map treats them as one key.
 */
package o;

/**
 * The page the contest was shown on, as an analytics event property.
 */
public final class ContestPage {
    private final String value;

    public ContestPage(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ContestPage && java.util.Objects.equals(this.value, ((ContestPage) other).value);
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        // Prints for example ContestPage(value=home), or value=null when no text was given.
        return "ContestPage(value=" + this.value + ")";
    }
}
