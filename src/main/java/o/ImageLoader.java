/*
 * Static helper that loads a URL into a view through common.ImageUtils with no drawables and no
 * announcement.
 */
package o;

import android.widget.ImageView;

import common.ImageUtils;

/**
 * Loads an image from its URL into a view; the view stays empty when the URL is empty.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(String url, ImageView view) {
        // Null placeholder and error drawables, with empty page and element names.
        ImageUtils.loadImage(view, url, null, null, false, "", "");
    }
}
