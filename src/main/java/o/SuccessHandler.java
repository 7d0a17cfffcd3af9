/*
 * A callback told that a task succeeded, with no argument.
 */
package o;

/**
 * Told when a task succeeds; the result itself is not handed on.
 */
public interface SuccessHandler {
    void handleSuccess();
}
