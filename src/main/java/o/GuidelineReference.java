/*
 * Wraps one nullable string as a value object, so that two instances holding equal strings compare
 * and hash alike.
 */
package o;

/**
 * Reaction id property of a chat event. Equality and hash use only the wrapped value.
 */
public final class GuidelineReference {
    private final String value;

    public GuidelineReference(String value) {
        this.value = value;
    }

    public final String values() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GuidelineReference)) {
            return false;
        }
        GuidelineReference other = (GuidelineReference) o;
        // Null equals only null; otherwise String.equals decides.
        return this.value == null ? other.value == null : this.value.equals(other.value);
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, matching equals.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "GuidelineReference(value=" + this.value + ")";
    }
}
