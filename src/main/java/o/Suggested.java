/*
 * Wraps one non-null string; equality and the hash code depend on that string alone, and toString
 * labels it _Message_String.
 */
package o;

public final class Suggested {
    private final String value;

    public Suggested(String value) {
        // Rejecting null here is what lets hashCode call value.hashCode() without a null check.
        Checks.requireNonNull(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Suggested)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.value, (Object) ((Suggested) other).value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "_Message_String(value=" + this.value + ')';
    }
}
