/*
 * Holds the current user id and device in static volatile fields, so a value set on one thread is
 * seen by reads on any other. isEnabled is the constant true.
 */
package o;

/**
 * The user-state tracking SDK that UserStateTracker forwards to: keeps the current user id and
 * device for the events it sends.
 */
public final class TrackerSdk {
    /**
     * Null until setUserId is first called; each later call replaces the value.
     */
    private static volatile String userId;
    private static volatile DeviceInfo device;

    private TrackerSdk() {
    }

    /** The SDK ships with the app and is on in every build. */
    public static boolean isEnabled() {
        return true;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void setDevice(DeviceInfo deviceInfo) {
        device = deviceInfo;
    }
}
