/*
 * Three ways the retry wait can grow; RetryDelay pairs one of them with its base time.
 */
package com.dream.sports.pluggermodule.config;

/** How the wait between retries grows: the same each time, by the attempt number, or by its square. */
public enum RetryPolicy {
    LINEAR,
    INCREMENTAL,
    QUADRATIC
}
