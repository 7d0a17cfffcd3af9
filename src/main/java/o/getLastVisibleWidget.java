/*
 * Wraps a long time-spent value; equals compares the primitive directly, so equal values always
 * hash alike.
 */
package o;

/**
 * Time spent property of a chat event. Equality and hash use only the wrapped value.
 */
public final class getLastVisibleWidget {
    private final long value;

    public getLastVisibleWidget(long value) {
        this.value = value;
    }

    public final long $values() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof getLastVisibleWidget)) {
            return false;
        }
        getLastVisibleWidget other = (getLastVisibleWidget) o;
        return this.value == other.value;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits: 5 hashes to 5, and 1L << 32 hashes to 1.
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "getLastVisibleWidget(value=" + this.value + ")";
    }
}
