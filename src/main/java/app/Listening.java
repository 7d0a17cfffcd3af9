/*
 * Declares one call that returns the core's network handle.
 */
package app;

/**
 * The core component as the app component reads it: it hands out the core's network handle.
 */
public interface Listening {
    ListenerHandle create();
}
