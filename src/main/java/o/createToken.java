package o;

/**
 * Supertype of the request target ensureOnCreateCalled; it declares nothing.
 */
public interface createToken {
}
