/*
 * Wraps a single UTM term string as a value object whose equality, hashing and text form all
 * derive from that string.
 */
package o;

public final class UtmTerm {
    private final String value;

    public UtmTerm(String value) {
        super();
        // The string is passed to this named check before storing; hashCode later calls
        // value.hashCode() without a null test.
        addFragmentOnAttachListener.Instrument(value, "value");
        this.value = value;
    }

    public final String value() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof UtmTerm)) {
            return false;
        }
        UtmTerm that = (UtmTerm) other;
        if (!addFragmentOnAttachListener.valueOf((Object) this.value, (Object) that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label differs from the class name.
        return "_Visit_utm_term_String(value=" + this.value + ')';
    }
}
