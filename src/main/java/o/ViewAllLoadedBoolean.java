/*
 * Immutable wrapper around one boolean with value-based equals and hashCode.
 */
package o;

public final class ViewAllLoadedBoolean {
    private final boolean value;

    public ViewAllLoadedBoolean(boolean z) {
        this.value = z;
    }

    public final boolean getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewAllLoadedBoolean)) {
            return false;
        }
        return this.value == ((ViewAllLoadedBoolean) obj).value;
    }

    public int hashCode() {
        // The hash is 1 for true and 0 for false. The first branch already handles true, so the
        // final expression can only yield 0.
        boolean z = this.value;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label differs from the class name; true prints
        // _View_All_Loaded_Boolean__(value=true).
        sb.append("_View_All_Loaded_Boolean__(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
