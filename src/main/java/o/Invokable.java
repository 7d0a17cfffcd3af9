/*
 * Generic single-method function taking one T and returning an R.
 */
package o;

/**
 * A one-argument function (click listeners, field writer blocks).
 */
public interface Invokable<T, R> {
    R invoke(T t);
}
