package o;

/**
 * Converts an F into a T. Redeclaring equals changes nothing: Object's version applies unless an
 * implementation overrides it.
 */
public interface Transformer<F, T> {
    T apply(F f);

    @Override
    boolean equals(Object obj);
}
