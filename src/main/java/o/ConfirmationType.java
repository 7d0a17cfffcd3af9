/*
 * Wraps one string as a value object whose equality, hash code and text form depend only on that
 * string. Two instances holding equal strings are equal and hash alike, and hashCode calls
 * value.hashCode() directly.
 */
package o;

public final class ConfirmationType {
    private final String value;

    public ConfirmationType(String str) {
        NullChecks.checkNotNullParameter((Object) str, "value");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ConfirmationType) && NullChecks.areEqual((Object) this.value, (Object) ((ConfirmationType) obj).value)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return "_Confirmation_type_String(value=" + this.value + ')';
    }
}
