/*
 * Single-method function from input to result whose apply may throw the declared Throwable type.
 */
package o;

public interface PathSegment<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput input) throws TException;
}
