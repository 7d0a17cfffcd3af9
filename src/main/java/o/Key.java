/*
 * Reports one clock offset in two units, nanoseconds and milliseconds.
 */
package o;

/**
 * The offset of a reference clock from the device's own time (implemented by ClockKey).
 */
public interface Key {
    long offsetNanos();

    long offsetMillis();
}
