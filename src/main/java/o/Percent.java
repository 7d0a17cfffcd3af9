/*
 * An immutable wrapper around one long value. Equality and hashing depend only on that value.
 */
package o;

public final class Percent {
    private final long value;

    public Percent(long value) {
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Percent)) {
            return false;
        }
        return this.value == ((Percent) other).value;
    }

    @Override
    public int hashCode() {
        // Long.hashCode uses the same long as equals, so equal objects always hash alike.
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "_League_Id_Long_(value=" + this.value + ')';
    }
}
