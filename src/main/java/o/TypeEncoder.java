package o;

/**
 * Encoder registered for values of type T through Pair.bind.
 */
public interface TypeEncoder<T> {
}
