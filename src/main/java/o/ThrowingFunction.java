/*
 * Maps one argument to a result and may throw any Throwable.
 */
package o;

@FunctionalInterface
public interface ThrowingFunction<T, R> {
    R apply(T arg) throws Throwable;
}
