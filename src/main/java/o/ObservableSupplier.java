/*
 * Override at least one of the two methods. With neither, get and provide call each other until
 * StackOverflowError.
 */
package o;

/**
 * Supplies one value. Implementations override get() or provide(); each falls back on the other.
 */
public interface ObservableSupplier {
    default Object get() {
        return provide();
    }

    default Object provide() {
        return get();
    }
}
