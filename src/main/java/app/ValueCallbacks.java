/*
 * Holds only the nested Listener, whose onValue gets each value as an Object.
 */
package app;

/**
 * Callbacks that receive a value (EmptyValueListener).
 */
public interface ValueCallbacks {

    interface Listener {
        void onValue(Object value);
    }
}
