/*
 * Wraps a string as a value object whose equality and hash code follow that string.
 */
package o;

public final class NetworkLabel {
    private final String value;

    public NetworkLabel(String str) {
        // Rejecting null here keeps hashCode from dereferencing a null value.
        NullSafety.requireParameter(str, "value");
        this.value = str;
    }

    public final String value() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkLabel)) {
            return false;
        }
        // Two labels are equal exactly when their strings are equal, consistent with hashCode
        // below.
        if (!NullSafety.areEqual((Object) this.value, (Object) ((NetworkLabel) obj).value)) {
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
        return "_Network_label_String(value=" + this.value + ')';
    }
}
