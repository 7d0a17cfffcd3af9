package o;

/**
 * A single-method mapping from T to R.
 */
public interface Transformer<T, R> {
    R apply(final T input);

    // Redeclaring equals changes nothing: Object's version applies unless an implementation
    // overrides it.
    @Override
    boolean equals(Object obj);
}
