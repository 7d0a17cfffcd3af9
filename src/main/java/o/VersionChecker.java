/*
 * Decides whether a stored version differs from the server's, trimming only the stored side: " 1.2
 * " against "1.2" counts as unchanged, while "1.2" against " 1.2" counts as changed.
 */
package o;

/** Compares a stored version with the server's. */
public final class VersionChecker {
    private VersionChecker() {
    }

    /** A version never stored (null or "") counts as changed. */
    public static boolean isVersionChanged(String stored, String server) {
        return stored == null || !stored.trim().equals(server);
    }
}
