/*
 * Sees both the attempt's input and its result, so the next input may differ from the last.
 */
package core;

/**
 * Decides from an attempt's result whether RetryUtils.retry tries again: the input for the next
 * attempt, or null to stop.
 */
public interface RetryStrategy<TInput, TResult> {
    TInput nextInput(TInput input, TResult result);
}
