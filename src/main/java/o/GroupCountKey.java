/*
 * Immutable int wrapper whose equality and hash both depend only on the wrapped value, so equal
 * keys always hash alike.
 */
package o;

public final class GroupCountKey {
    private final int value;

    public GroupCountKey(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GroupCountKey) {
                return this.value == ((GroupCountKey) obj).value;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the value itself, so a key of 7 hashes to 7.
        return this.value;
    }

    @Override
    public String toString() {
        // A value of 3 gives "_No_Of_Groups_Int__(value=3)".
        return new StringBuilder("_No_Of_Groups_Int__(value=").append(this.value).append(')').toString();
    }
}
