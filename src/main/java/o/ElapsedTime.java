/*
 * Immutable wrapper around one long value, with equality and hashing based only on that value.
 */
package o;

public final class ElapsedTime {
    private final long value;

    public ElapsedTime(long j) {
        this.value = j;
    }

    public final long getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ElapsedTime) {
            return this.value == ((ElapsedTime) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high 32 bits into the low ones, so 5 hashes to 5 and 4294967296
        // (2^32) hashes to 1.
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "_Time_Before_R_L_Long___(value=" + this.value + ')';
    }
}
