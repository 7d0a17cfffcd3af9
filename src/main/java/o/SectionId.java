/*
 * Unlike the other string wrappers, this one allows a null value. Objects.equals makes two null
 * values equal, hashCode gives 0 for null, and toString prints null.
 */
package o;

/**
 * The id of the section the contest was listed in, as an analytics event property.
 */
public final class SectionId {
    private final String value;

    public SectionId(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SectionId && java.util.Objects.equals(this.value, ((SectionId) other).value);
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "SectionId(value=" + this.value + ")";
    }
}
