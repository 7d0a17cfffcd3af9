/*
 * Wraps a long and compares the values directly. Long.hashCode folds the high and low 32 bits
 * together, so equal ids hash alike.
 */
package o;

/**
 * The message sender id property of an analytics event.
 */
public class SenderId {
    private final long value;

    public SenderId(long value) {
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SenderId && this.value == ((SenderId) other).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "SenderId(value=" + this.value + ")";
    }
}
