/*
 * onPassed has an empty body, so reaching it changes nothing.
 */
package o;

/**
 * The point a validation rule reaches when its value passes; a pass needs no further step.
 */
public final class ValidationHooks {
    private ValidationHooks() {
    }

    public static void onPassed() {
    }
}
