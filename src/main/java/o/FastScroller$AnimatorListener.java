package o;

/**
 * HTTP client mapping: the pending call of an endpoint, whose answer is a T.
 */
public interface FastScroller$AnimatorListener<T> {
}
