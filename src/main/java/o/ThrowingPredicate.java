/*
 * A test on one argument that may throw any Throwable.
 */
package o;

@FunctionalInterface
public interface ThrowingPredicate<T> {
    boolean test(T arg) throws Throwable;
}
