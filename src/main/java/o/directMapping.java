/*
 * Immutable wrapper around a long whose equality, hash and toString depend only on that value, so
 * two instances holding the same long are interchangeable as map keys.
 */
package o;

public final class directMapping
{
    private final long value;

    public directMapping(final long value) {
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof directMapping)) {
            return false;
        }
        final directMapping directMapping = (directMapping)o;
        if (this.value == directMapping.value) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Long.hashCode mixes the upper and lower 32 bits, which stays consistent with equals.
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "_Other_User_Id_Long__(value=" + this.value + ')';
    }
}
