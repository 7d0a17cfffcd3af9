package o;

/**
 * A function type whose result is R.
 */
public interface Returnable<R> {
}
