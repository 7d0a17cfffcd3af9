/*
 * Holds one primitive JSON value as an Object, with equality and hashing delegated to that value.
 */
package o;

/**
 * A JsonMap member holding one string, number or boolean. Two members are equal when their
 * values are, so maps with the same properties are equal.
 */
public final class getMeasuredWidthAndState extends getImportantForAccessibility {
    private final Object value;

    public getMeasuredWidthAndState(String value) {
        this.value = value;
    }

    public getMeasuredWidthAndState(Number value) {
        this.value = value;
    }

    public getMeasuredWidthAndState(Boolean value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        // Goes through the wrapped value's own equals, so the string "1" and the number 1 differ,
        // as do Integer 1 and Long 1.
        return obj == this
                || (obj instanceof getMeasuredWidthAndState && this.value.equals(((getMeasuredWidthAndState) obj).value));
    }

    @Override
    public int hashCode() {
        // Delegating to the value's hash keeps hashCode consistent with equals.
        return this.value.hashCode();
    }
}
