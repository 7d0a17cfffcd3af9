/*
 * A yes/no test on one value that may throw a checked Exception.
 */
package o;

public interface CheckedPredicate<T> {
    boolean test(T t) throws Exception;
}
