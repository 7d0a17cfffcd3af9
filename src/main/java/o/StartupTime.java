/*
 * Immutable value of three long readings, with value-based equals, hashCode and toString.
 */
package o;

final class StartupTime
extends BaseStartupTime {
    private final long epochMillis;
    private final long elapsedRealtime;
    private final long uptimeMillis;

    StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public long epochMillis() {
        return this.epochMillis;
    }

    @Override
    public long elapsedRealtime() {
        return this.elapsedRealtime;
    }

    @Override
    public long uptimeMillis() {
        return this.uptimeMillis;
    }

    public String toString() {
        return "StartupTime{epochMillis=" + this.epochMillis + ", elapsedRealtime=" + this.elapsedRealtime + ", uptimeMillis=" + this.uptimeMillis + "}";
    }

    /**
     * Accepts any BaseStartupTime and compares through its accessors, so an instance of another
     * subclass with the same three values is equal.
     */
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof BaseStartupTime) {
            BaseStartupTime other = (BaseStartupTime)object;
            return this.epochMillis == other.epochMillis() && this.elapsedRealtime == other.elapsedRealtime() && this.uptimeMillis == other.uptimeMillis();
        }
        return false;
    }

    /**
     * Folds each long into an int by XOR of its high and low halves, then mixes the three with
     * multiplications by 1000003 and XORs. Equal field values always give equal hashes.
     */
    public int hashCode() {
        long epoch = this.epochMillis;
        long elapsed = this.elapsedRealtime;
        long uptime = this.uptimeMillis;
        return ((int)(elapsed ^ elapsed >>> 32) ^ ((int)(epoch ^ epoch >>> 32) ^ 0xF4243) * 1000003) * 1000003 ^ (int)(uptime >>> 32 ^ uptime);
    }
}
