/*
 * Holds preference key strings as constants; the class cannot be instantiated.
 */
package o;

/**
 * Keys of the device's preferences.
 */
public final class codename {
    public static final String splitApkInfoEventSent = "split_apk_info_event_sent";

    private codename() {
    }
}
