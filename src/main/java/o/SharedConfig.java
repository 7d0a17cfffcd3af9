/*
 * Static mutable settings shared process-wide, plus a pending counter starting at zero and one
 * lock object.
 */
package o;

public class SharedConfig {
    public static char terminator;
    public static char separator;
    public static int maxSize;
    public static int mode;
    public static int capacity;
    public static int minSize;
    public static final Object lock = new Object();
    public static int pendingCount = 0;
}
