package o;

/**
 * The second of the two handlers that a DualHandler joins.
 */
public interface SecondaryHandler<F> {
}
