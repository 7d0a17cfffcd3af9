/*
 * Wraps one string, which is passed to addFragmentOnAttachListener.Instrument with the name
 * "value" before it is stored; equality, hash and text form all derive from it.
 */
package o;

public final class ensureMeasureRequested {

    private final String value;

    public ensureMeasureRequested(String str) {
        addFragmentOnAttachListener.Instrument(str, "value");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ensureMeasureRequested)) {
            return false;
        }
        ensureMeasureRequested other = (ensureMeasureRequested) obj;
        // Only the wrapped strings decide equality, and they are compared through
        // addFragmentOnAttachListener.valueOf.
        if (!addFragmentOnAttachListener.valueOf((Object) this.value, (Object) other.value)) {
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
        return "_Walletname_String(value=" + this.value + ')';
    }
}
