package o;

/**
 * The first of the two handlers that a DualHandler joins.
 */
public interface PrimaryHandler<F> {
}
