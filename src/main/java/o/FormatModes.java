/*
 * Singleton holding the formatter modes; PLAIN, which is 0, is the only one and is also the
 * default.
 */
package o;

/**
 * The modes a ValueFormatter can be set up with.
 */
public final class FormatModes {
    public static final FormatModes INSTANCE = new FormatModes();

    public static final int PLAIN = 0;

    private FormatModes() {
    }

    public int defaultMode() {
        return PLAIN;
    }
}
