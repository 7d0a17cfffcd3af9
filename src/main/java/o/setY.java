package o;

/**
 * Answers whether extra callbacks with results are wanted.
 */
public interface setY {
    boolean extraCallbackWithResult();
}
