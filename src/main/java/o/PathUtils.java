package o;

import android.net.Uri;

/**
 * Tells a URI string (content://, file://, https://...) from a plain file path.
 */
public final class PathUtils {
    private PathUtils() {
    }

    public static boolean isUri(String value) {
        return value != null && Uri.parse(value).getScheme() != null;
    }
}
