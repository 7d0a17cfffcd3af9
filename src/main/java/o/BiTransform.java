package o;

/**
 * Maps between an F and an S.
 */
public abstract class BiTransform<F, S> {
}
