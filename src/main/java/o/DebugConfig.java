package o;

/**
 * The debug switch under the name the app-update manager reads it: on only in a debug build.
 */
public class DebugConfig extends BuildFlags {
    /**
     * Copied from the inherited DEBUG flag once, when the class loads.
     */
    public static final boolean enabled = DEBUG;

    private DebugConfig() {
    }
}
