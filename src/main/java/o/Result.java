/*
 * Holds either a value or an error, each constructor leaving the other field null.
 */
package o;

import java.util.Arrays;

public final class Result<V> {
    private final Throwable error;
    private final V value;

    public Result(V value) {
        this.value = value;
        this.error = null;
    }

    public Result(Throwable error) {
        this.error = error;
        this.value = null;
    }

    public V getValue() {
        return this.value;
    }

    public Throwable getError() {
        return this.error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Result)) {
            return false;
        }
        Result result = (Result) other;
        // Equal non-null values decide equality; otherwise errors are compared by their toString,
        // so two wrapped exceptions of one type and message count as equal.
        if (getValue() != null && getValue().equals(result.getValue())) {
            return true;
        }
        // Two results both holding a null value and a null error are equal only if they are the
        // same instance.
        if (getError() == null || result.getError() == null) {
            return false;
        }
        return getError().toString().equals(result.getError().toString());
    }

    @Override
    public int hashCode() {
        Object[] fields = {getValue(), getError() == null ? null : getError().toString()};
        return Arrays.hashCode(fields);
    }
}
