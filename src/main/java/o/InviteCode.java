/*
 * Immutable wrapper around one nullable invite code string, compared and hashed by that string.
 */
package o;

/**
 * The invite code of the contest, as an analytics event property.
 */
public final class InviteCode {
    private final String value;

    public InviteCode(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals lets two wrappers of null compare equal without dereferencing either
        // value.
        return this == other || other instanceof InviteCode && java.util.Objects.equals(this.value, ((InviteCode) other).value);
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, matching the null-tolerant equals.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "InviteCode(value=" + this.value + ")";
    }
}
