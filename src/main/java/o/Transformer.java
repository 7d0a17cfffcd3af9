package o;

/**
 * A single-method mapping from T to R.
 */
public interface Transformer<T, R> {
    R apply(final T input);
}
