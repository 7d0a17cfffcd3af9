/*
 * A process-wide flag that only goes one way: values sets it and isStarted reads it.
 */
package o;

/**
 * Whether the application's start has run its course in this process.
 */
public final class dispatchMenuVisibilityChanged {
    /**
     * Volatile, so a write on the starting thread is seen by readers on other threads; nothing
     * ever clears it.
     */
    private static volatile boolean started;

    private dispatchMenuVisibilityChanged() {
    }

    /**
     * Marks the start as done.
     */
    public static void values() {
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }
}
