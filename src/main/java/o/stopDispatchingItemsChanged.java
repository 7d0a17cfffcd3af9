package o;

/**
 * The clock and time format the app shows times with.
 */
public final class stopDispatchingItemsChanged {
    private static volatile boolean is24HourFormat;

    private stopDispatchingItemsChanged() {
    }

    /**
     * Sets whether times show in the 24-hour format.
     */
    public static void Instrument(boolean is24Hour) {
        is24HourFormat = is24Hour;
    }

    public static boolean is24HourFormat() {
        return is24HourFormat;
    }

    /**
     * The current time in milliseconds.
     */
    public static long InstrumentAction() {
        return System.currentTimeMillis();
    }
}
