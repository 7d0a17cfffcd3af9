/*
 * A CheckedPredicate using Class.isInstance, so null never passes and subclass instances do.
 */
package o;

/** Passes the values that are instances of the given class. */
final class ClassSignal implements CheckedPredicate<Object> {
    private final Class<?> type;

    ClassSignal(Class<?> type) {
        this.type = type;
    }

    @Override
    public boolean test(Object value) {
        return type.isInstance(value);
    }
}
