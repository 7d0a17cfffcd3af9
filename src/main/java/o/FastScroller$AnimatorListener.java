package o;

/**
 * HTTP client mapping: the pending call of an endpoint, whose answer is a T (Retrofit's Call).
 */
public interface FastScroller$AnimatorListener<T> extends retrofit2.Call<T> {
}
