/*
 * Wraps a single value, which may be null, in an immutable holder that can only be built through
 * of.
 */
package o;

/**
 * A default value, as derived from an entry's default-value attribute.
 */
public final class DefaultValue {
    private final Object value;

    private DefaultValue(Object value) {
        this.value = value;
    }

    public static DefaultValue of(Object value) {
        return new DefaultValue(value);
    }

    public Object getValue() {
        return value;
    }
}
