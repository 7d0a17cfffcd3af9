/*
 * Wraps one boolean immutably, so two instances are equal exactly when their values match, with a
 * matching hash code and a labeled string form.
 */
package o;

public final class CaptionFlag {
    private final boolean value;

    public CaptionFlag(boolean z) {
        this.value = z;
    }

    public final boolean getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CaptionFlag) {
                return this.value == ((CaptionFlag) obj).value;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean z = this.value;
        // Yields 1 for true and 0 for false, which keeps equal instances on equal hashes.
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return "_Has_Caption_Boolean_(value=" + this.value + ')';
    }
}
