/*
 * Immutable ValueHolder for a single value. of rejects null with the message instance cannot be
 * null, while the private constructor accepts any value.
 */
package o;

public final class PathParser$ExtractFloatResult<T> implements ValueHolder<T> {
    private final T value;

    static {
        new PathParser$ExtractFloatResult<>(null);
    }

    public static <T> ValueHolder<T> of(T t) {
        return new PathParser$ExtractFloatResult<>(Guards.checkNotNull(t, "instance cannot be null"));
    }

    private PathParser$ExtractFloatResult(T t) {
        this.value = t;
    }

    @Override
    public T get() {
        return this.value;
    }
}
