/*
 * Wraps a non-null string as a value type. Two instances are equal exactly when their strings are
 * equal, and the hash and text form come from that string.
 */
package app;

public final class FailurePoint {
    private final String value;

    public FailurePoint(String value) {
        // A null value is rejected here, so hashCode can call value.hashCode() without a check.
        NullChecks.requireParam(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FailurePoint) {
                FailurePoint other = (FailurePoint) obj;
                if (NullChecks.isEqual(this.value, other.value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "_Failure_Point_String_(value=" + this.value + ')';
    }
}
