/*
 * The private constructor allows no instances, so null is its only value.
 */
package o;

/**
 * The result type of the bindings' click and attach callbacks, which give no value: each of them
 * returns null.
 */
public final class CallbackResult {
    private CallbackResult() {
    }
}
