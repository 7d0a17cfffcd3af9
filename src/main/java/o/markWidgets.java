/*
 * Wraps a single long as a value object: two instances are equal when their longs match. The hash
 * is Long.hashCode, which folds the high and low 32 bits together, so a value of 5 hashes to 5.
 */
package o;

public final class markWidgets {
    private final long value;

    public markWidgets(long value) {
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof markWidgets)) {
            return false;
        }
        return this.value == ((markWidgets) obj).value;
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    public final String toString() {
        long senderId = this.value;
        StringBuilder sb = new StringBuilder();
        sb.append("_Sender_Id_Long_(value=");
        sb.append(senderId);
        sb.append(")");
        return sb.toString();
    }
}
