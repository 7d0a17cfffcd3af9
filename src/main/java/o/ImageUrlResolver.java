/*
 * Process-wide helper that normalises image URLs from payloads before loading. It is created
 * lazily and only once; resolve keeps no state, so one instance serves every caller.
 */
package o;

import android.content.Context;

/**
 * Resolves image URLs that arrive in payloads (such as a chat push's sender picture) to the URL
 * that the image loader fetches: a blank URL resolves to none, a protocol-relative one gets https.
 */
public final class ImageUrlResolver {
    private static ImageUrlResolver instance;

    private ImageUrlResolver() {
    }

    /**
     * Synchronized, so two threads racing here cannot create two instances.
     */
    public static synchronized ImageUrlResolver getInstance(Context context) {
        if (instance == null) {
            instance = new ImageUrlResolver();
        }
        return instance;
    }

    public String resolve(String url) {
        // Null, empty or whitespace-only input gives null, never an empty string.
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        String trimmed = url.trim();
        // Spaces are trimmed first. A value starting with two slashes gets https: in front; any
        // other value is returned as trimmed.
        return trimmed.startsWith("//") ? "https:" + trimmed : trimmed;
    }
}
