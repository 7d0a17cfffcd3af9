/*
 * Decides which image URIs a cache key covers and gives its URI text.
 */
package o;

import android.net.Uri;

/**
 * A key of the image cache (MultiCacheKey holds several): which image URIs it stands for.
 */
public interface ImageCacheKey {
    boolean containsUri(Uri uri);

    String getUriString();

    boolean isResourceIdForDebugging();
}
