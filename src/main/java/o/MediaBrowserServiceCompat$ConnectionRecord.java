/*
 * An immutable pair of a browser client's package name and process id, read back through ah$a and
 * ah$b.
 */
package o;

/**
 * A browser client's connection to the media browser service: the client's package name (ah$a)
 * and process id (ah$b).
 */
public class MediaBrowserServiceCompat$ConnectionRecord {
    private final String pkg;
    private final int pid;

    public MediaBrowserServiceCompat$ConnectionRecord(String pkg, int pid) {
        this.pkg = pkg;
        this.pid = pid;
    }

    public String ah$a() {
        return this.pkg;
    }

    public int ah$b() {
        return this.pid;
    }
}
