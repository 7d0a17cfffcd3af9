/*
 * provideTimeSource builds a new SystemTimeSource on each call; nothing is cached.
 */
package o;

/**
 * Provides the default time source: the wall clock.
 */
public final class TimeSourceModule {
    private TimeSourceModule() {
    }

    public static TimeSource provideTimeSource() {
        return new SystemTimeSource();
    }
}
