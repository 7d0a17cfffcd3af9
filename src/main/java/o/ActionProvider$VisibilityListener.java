/*
 * A one-method source of milliseconds, so any clock can stand behind values().
 */
package o;

/**
 * A clock that ExpiryChecker reads the current time from, in milliseconds.
 */
public interface ActionProvider$VisibilityListener {
    long values();
}
