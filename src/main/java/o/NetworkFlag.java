package o;

/**
 * Wraps one boolean immutably; instances compare equal when their values match, hash to 1 for true
 * and 0 for false, and print a labeled form.
 */
public final class NetworkFlag {
    private final boolean value;

    public NetworkFlag(boolean z) {
        this.value = z;
    }

    public final boolean getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NetworkFlag) {
                return this.value == ((NetworkFlag) obj).value;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean z = this.value;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return "_Has_network_Boolean(value=" + this.value + ')';
    }
}
