package o;

/**
 * A suspended computation that is resumed once its value is ready.
 */
public interface Resumable<T> {
}
