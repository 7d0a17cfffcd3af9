/*
 * A holder that cannot be instantiated; initialize is empty, so calling it has no effect.
 */
package app;

final class Initializer {

    private Initializer() {
    }

    /** Hook run once when BundleWrapper loads; nothing else to set up yet. */
    static void initialize() {
    }
}
