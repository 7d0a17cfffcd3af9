/*
 * Builds ActionSource values; the default one is a lambda that always returns null.
 */
package app;

/** Makes action sources. */
public final class ActionSources {
    private ActionSources() {
    }

    /** A source that reports no action. */
    public static ActionSource defaultSource() {
        return () -> null;
    }
}
