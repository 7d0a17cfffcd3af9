/*
 * Creates one SimpleLogger when the class loads and returns that same instance from every
 * defaultLogger call.
 */
package o;

/**
 * The logger that the persistence classes share when none is handed in.
 */
public final class SdkLoggers {
    private static final SdkLogger DEFAULT = new SimpleLogger();

    private SdkLoggers() {
    }

    public static SdkLogger defaultLogger() {
        return DEFAULT;
    }
}
