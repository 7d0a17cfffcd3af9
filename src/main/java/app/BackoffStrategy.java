/*
 * Implementations turn an attempt number into a wait in milliseconds.
 */
package app;

/**
 * Gives the delay in milliseconds before the given retry attempt.
 */
public interface BackoffStrategy {
    long getDelay(int attempt);
}
