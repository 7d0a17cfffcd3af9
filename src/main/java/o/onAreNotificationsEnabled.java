/*
 * Holds one process-wide key; volatile makes a key set on one thread visible to reads on any
 * other.
 */
package o;

/**
 * The view tag key under which image loads keep their request on a view.
 */
public final class onAreNotificationsEnabled {
    private static volatile int tagId;

    private onAreNotificationsEnabled() {
    }

    public static void $values(int id) {
        tagId = id;
    }

    /**
     * 0 until a key is set; views then use their plain tag.
     */
    public static int tagId() {
        return tagId;
    }
}
