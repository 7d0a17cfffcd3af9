/*
 * Shortens an overly deep stack trace before it is reported.
 */
package shared;

/**
 * Shortens a stack trace that is too deep to report whole.
 */
public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
