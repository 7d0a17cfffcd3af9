/*
 * Stores the caller's package name and process id in public final fields, set once at
 * construction.
 */
package o;

/**
 * A remote user of a media session: the caller's package name and process id.
 */
public class MediaSessionManagerImplApi28 {
    public final String packageName;
    public final int pid;

    public MediaSessionManagerImplApi28(String packageName, int pid) {
        this.packageName = packageName;
        this.pid = pid;
    }
}
