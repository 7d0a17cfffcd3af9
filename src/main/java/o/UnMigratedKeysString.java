/*
 * Wraps one String as its own type, with equality, hashing and text all taken from that string.
 */
package o;

public final class UnMigratedKeysString {
    private final String value;

    public UnMigratedKeysString(String value) {
        addFragmentOnAttachListener.Instrument(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Two instances are equal when valueOf finds their strings equal; the reference check skips
     * that call for the same object.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof UnMigratedKeysString) && addFragmentOnAttachListener.valueOf((Object) this.value, (Object) ((UnMigratedKeysString) other).value);
    }

    @Override
    public int hashCode() {
        // Calls value.hashCode(), so a null value would throw here.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "_Un_Migrated_Keys_String__(value=" + this.value + ')';
    }
}
