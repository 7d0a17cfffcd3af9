/*
 * TException may be checked or unchecked, and callers of execute must handle it.
 */
package core;

/**
 * One attempt of the work that RetryUtils.retry repeats.
 */
public interface RetryAction<TInput, TResult, TException extends Throwable> {
    TResult execute(TInput input) throws TException;
}
