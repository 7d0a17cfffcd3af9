/*
 * A namespace that holds the Entry type; neither declares members here.
 */
package app;

/** The registry of callbacks; an entry is one registered callback's place in it. */
public final class CallbackRegistry {
    private CallbackRegistry() {
    }

    public static final class Entry {
    }
}
