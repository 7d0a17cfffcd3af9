/*
 * Delegates to Android's URLUtil.isValidUrl, which checks for a known scheme prefix. A null value,
 * or a plain path like /sdcard/a.png, gives false.
 */
package o;

import android.webkit.URLUtil;

/**
 * Tells URIs from plain file paths (AlertController.toUri).
 */
public final class UriUtils {
    private UriUtils() {
    }

    public static boolean isValidUrl(String value) {
        return URLUtil.isValidUrl(value);
    }
}
