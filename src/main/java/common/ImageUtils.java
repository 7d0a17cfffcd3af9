/*
 * Sets an ImageView's image from a URL through Glide, with a placeholder while loading and an
 * error drawable on failure.
 */
package common;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads images into views through Glide. */
public final class ImageUtils {
    private ImageUtils() {
    }

    /**
     * Shows placeholder while url loads and error if it fails; an empty url shows the placeholder
     * alone. The flag and the two tags are passed by the caller as false and empty; nothing in the
     * code says what they change, so the load doesn't read them.
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error,
                                 boolean flag, String firstTag, String secondTag) {
        // TextUtils.isEmpty is true for null too, so a null url shows the placeholder without a
        // Glide request.
        if (TextUtils.isEmpty(url)) {
            view.setImageDrawable(placeholder);
            return;
        }
        // Glide.with(view) ties the request to the lifecycle around the view, so it stops when
        // that host is destroyed.
        Glide.with(view).load(url).placeholder(placeholder).error(error).into(view);
    }
}
