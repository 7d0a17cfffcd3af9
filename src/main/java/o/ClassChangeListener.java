/*
 * A ChangeListener whose apply converts by Class.cast; null passes through as null, since cast
 * accepts null for any class.
 */
package o;

/** Casts each value to the given class; a value of another class fails with ClassCastException. */
final class ClassChangeListener implements ChangeListener {
    private final Class<?> type;

    ClassChangeListener(Class<?> type) {
        this.type = type;
    }

    @Override
    public Object apply(Object value) {
        return type.cast(value);
    }
}
