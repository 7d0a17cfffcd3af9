/*
 * Provides a fixed Integer of 60 through get(); create() returns a new instance on each call, and
 * every instance gives the same value.
 */
package app;

import javax.inject.Provider;

/**
 * The seconds that the app's clients wait to connect, read and write.
 */
final class TimeoutFactory implements Provider<Integer> {
    private static final int SECONDS = 60;

    private TimeoutFactory() {
    }

    static TimeoutFactory create() {
        return new TimeoutFactory();
    }

    @Override
    public Integer get() {
        return SECONDS;
    }
}
