/*
 * Provides one shared clock whose values returns the current wall-clock time in epoch
 * milliseconds. It follows changes to the device clock, so two readings are not guaranteed to
 * increase.
 */
package o;

/**
 * The device's wall clock, as the clock that ExpiryChecker uses by default.
 */
public final class buildClipData implements ActionProvider$VisibilityListener {
    private static final buildClipData INSTANCE = new buildClipData();

    public static buildClipData Instrument() {
        return INSTANCE;
    }

    @Override
    public long values() {
        return System.currentTimeMillis();
    }
}
