/*
 * Immutable configuration holding one long, persistentInterval. Equality, hash and string form all
 * derive from that value alone.
 */
package o;

public final class initFrom {
    private final long persistentInterval;

    public initFrom(long persistentInterval) {
        this.persistentInterval = persistentInterval;
    }

    public final long getPersistentInterval() {
        return this.persistentInterval;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32-bit halves. For example, 5 hashes to 5, while 1L
        // << 32 hashes to 1.
        return Long.hashCode(this.persistentInterval);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EventsPersistenceConfig(persistentInterval=");
        sb.append(this.persistentInterval);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof initFrom)) {
            return false;
        }
        if (this.persistentInterval == ((initFrom) obj).persistentInterval) {
            return true;
        }
        return false;
    }
}
