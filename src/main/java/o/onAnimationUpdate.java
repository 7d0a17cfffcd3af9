package o;

/** A value handed in lazily: made on the first get. */
public interface onAnimationUpdate<T> extends dagger.Lazy<T> {
}
