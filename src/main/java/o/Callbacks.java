/*
 * A non-instantiable holder; ResultCallback receives an untyped Object that receivers must cast.
 */
package o;

/**
 * Callback types handed to the actions that report a result.
 */
public final class Callbacks {
    private Callbacks() {
    }

    public interface ResultCallback {
        void onResult(Object result);
    }
}
