package o;

/**
 * A filter over values of type T.
 */
public interface TypedFilter<T> {
}
