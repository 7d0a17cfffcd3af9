/*
 * Wraps one non-null string as an experiment variable value, compared and hashed by that value.
 */
package o;

/**
 * The experimentVariableValue property of the plugger's experiment events; equal when their values are equal.
 */
public final class getTarget {
    private final String value;

    public getTarget(String value) {
        // Rejecting null here lets equals and hashCode use value without null checks.
        NullChecks.checkParameter(value, "value");
        this.value = value;
    }

    public String valueOf() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, and because the class is final the comparison stays
        // symmetric.
        return this == o || (o instanceof getTarget && this.value.equals(((getTarget) o).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "getTarget(value=" + this.value + ')';
    }
}
