/*
 * Static helper that starts image downloads early so later screens find them in Glide's cache.
 */
package o;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Warms Glide's cache with images the next screens show.
 */
public final class ImagePreloader {
    private ImagePreloader() {
    }

    /** Starts loading url into the cache; a null or empty url is skipped. */
    public static void preload(Context context, String url) {
        if (url != null && !url.isEmpty()) {
            // Loads into the caches with no target view; the context ties the request to Glide's
            // lifecycle.
            Glide.with(context).load(url).preload();
        }
    }
}
