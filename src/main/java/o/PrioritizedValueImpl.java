/*
 * Immutable value behind PrioritizedValue. The constructor rejects a null payload or priority,
 * while number may be null. equals accepts any PrioritizedValue, not only this class. It compares
 * number null-safely and the other two fields with equals. hashCode mixes the same three fields,
 * so equal values hash alike.
 */
package o;

import com.google.android.datatransport.Priority;

/**
 * The PrioritizedValue that ofDefault and ofHighest make: an optional number, the payload and its
 * priority, equal when all three are.
 */
final class PrioritizedValueImpl<T> extends PrioritizedValue<T> {
    private final Integer number;
    private final T payload;
    private final Priority priority;

    PrioritizedValueImpl(Integer number, T payload, Priority priority) {
        // Rejected here, so equals, hashCode and toString can call methods on payload and priority
        // without null checks.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.number = number;
        this.payload = payload;
        this.priority = priority;
    }

    @Override
    public Integer getNumber() {
        return this.number;
    }

    @Override
    public T getPayload() {
        return this.payload;
    }

    @Override
    public Priority getPriority() {
        return this.priority;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PrioritizedValue)) {
            return false;
        }
        PrioritizedValue<?> other = (PrioritizedValue<?>) o;
        // Goes through the other object's getters, so a different PrioritizedValue subclass with
        // the same three values counts as equal.
        return (this.number == null ? other.getNumber() == null : this.number.equals(other.getNumber()))
                && this.payload.equals(other.getPayload())
                && this.priority.equals(other.getPriority());
    }

    @Override
    public int hashCode() {
        // A null number hashes as 0. Each later field is XORed in after the running value is
        // multiplied by 1000003, so the order of fields affects the result.
        int h = (this.number == null ? 0 : this.number.hashCode()) ^ 1000003;
        h = h * 1000003 ^ this.payload.hashCode();
        return h * 1000003 ^ this.priority.hashCode();
    }

    @Override
    public String toString() {
        // Labels number as code, so log lines read as code=..., not number=....
        return "Event{code=" + this.number + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
