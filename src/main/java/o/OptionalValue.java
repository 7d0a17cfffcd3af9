/*
 * Holds either one non-null value or nothing. of rejects null with NullPointerException, and get
 * throws NoSuchElementException when empty, so callers should check isPresent first.
 */
package o;

import java.util.NoSuchElementException;

public final class OptionalValue<T> {

    private final T value;

    public static <T> OptionalValue<T> empty() {
        return new OptionalValue<T>();
    }

    public static <T> OptionalValue<T> of(T value) {
        return new OptionalValue<T>(value);
    }

    /**
     * A null argument yields an empty instance, so the throwing constructor is never reached with
     * null.
     */
    public static <T> OptionalValue<T> ofNullable(T value) {
        return value == null ? empty() : of(value);
    }

    private OptionalValue() {
        value = null;
    }

    private OptionalValue(T value) {
        if (value == null) {
            throw new NullPointerException("value for optional is empty.");
        }

        this.value = value;
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    public boolean isPresent() {
        return value != null;
    }
}
