/*
 * Wraps one string as a chat event's source and serves it through several source interfaces, with
 * valueOf and getValue returning the same field; equality and hashing are by value and accept
 * null.
 */
package o;

/**
 * Source property of a chat event: where the action started. Equality and hash use only the wrapped value.
 */
public final class getLastMatchConstraintWidget implements EventSource, app.Source, app.EventSource, analytics.EventSource {
    private final String value;

    public getLastMatchConstraintWidget(String value) {
        this.value = value;
    }

    public final String valueOf() {
        return this.value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can make equals
        // asymmetric.
        if (!(o instanceof getLastMatchConstraintWidget)) {
            return false;
        }
        getLastMatchConstraintWidget other = (getLastMatchConstraintWidget) o;
        // Two instances that both wrap null are equal.
        return this.value == null ? other.value == null : this.value.equals(other.value);
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, which keeps two equal null-wrapping instances on the same hash.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "getLastMatchConstraintWidget(value=" + this.value + ")";
    }
}
