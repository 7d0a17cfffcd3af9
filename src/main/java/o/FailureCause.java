/*
 * Wraps the failureCause text of an analytics event as a value object. Two instances are equal,
 * and hash alike, exactly when their texts are equal.
 */
package o;

/**
 * The failureCause property of an analytics event; equal when their values are equal.
 */
public final class FailureCause {
    private final String value;

    public FailureCause(String value) {
        // Null is refused here, so equals, hashCode and toString can use value without a null
        // test.
        NullChecks.checkParameter(value, "value");
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        // A subclass cannot break symmetry, since the class is final and the test uses instanceof
        // on it.
        return this == o || (o instanceof FailureCause && this.value.equals(((FailureCause) o).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "FailureCause(value=" + this.value + ')';
    }
}
