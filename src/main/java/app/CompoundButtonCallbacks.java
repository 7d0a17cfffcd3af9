/*
 * Holds only the Listener interface; the private constructor keeps it from being instantiated.
 */
package app;

/** Callbacks of a compound button's check changes. */
public final class CompoundButtonCallbacks {
    private CompoundButtonCallbacks() {
    }

    public interface Listener {
        void onEvent(Object event);
    }
}
