/*
 * Immutable wrapper around one string value; equality, hash code and string form all come from
 * that value, so two Sku objects holding equal strings are equal and hash alike.
 */
package o;

public final class Sku {
    private final String value;

    public Sku(String value) {
        Checks.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sku)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.value, (Object) ((Sku) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on value being non-null, which the constructor passes to
        // Checks.checkNotNullParameter.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "_Sku_String(value=" + this.value + ')';
    }
}
