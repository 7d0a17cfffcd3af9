/*
 * Immutable int wrapper whose equality and hashing depend only on the wrapped value.
 */
package o;

public final class ErrorCodeInt {

    private final int value;

    public ErrorCodeInt(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorCodeInt)) {
            return false;
        }
        if (this.value == ((ErrorCodeInt) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The int itself is the hash, so equal values give equal hashes; for example, 404 hashes
        // to 404.
        return this.value;
    }

    @Override
    public final String toString() {
        return "_Error_Code_Int_(value=" + this.value + ')';
    }
}
