/*
 * Decides by the link's scheme alone: a fixed set of web and system schemes means the link is not
 * in-app, and any other scheme counts as the app's own.
 */
package common;

import android.net.Uri;

/**
 * Tells links that the app opens itself (its own deep-link schemes) from web and system links,
 * which go to the browser or the system.
 */
public final class UrlRouter {
    private UrlRouter() {
    }

    public static boolean isInAppUrl(String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null) {
            return false;
        }
        // Lower-cased with Locale.ROOT, so "HTTPS" matches and the device locale cannot alter the
        // letters.
        switch (scheme.toLowerCase(java.util.Locale.ROOT)) {
            case "http":
            case "https":
            case "mailto":
            case "tel":
            case "sms":
            case "geo":
            case "file":
                return false;
            default:
                return true;
        }
    }
}
