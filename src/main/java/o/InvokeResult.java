/*
 * With a private constructor and no factory, callers here can only return null.
 */
package o;

/**
 * What a bound click action gives back; the bindings' actions give back null.
 */
public final class InvokeResult {
    private InvokeResult() {
    }
}
