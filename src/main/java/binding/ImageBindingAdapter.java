/*
 * A static binding adapter whose loadImage passes all eight arguments, in the same order, to
 * ImageBindingAdapters.loadImage. It keeps no state, and its private constructor stops it from
 * being created.
 */
package binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * The image adapter under the name that this package's bindings use; it hands on to
 * {@link o.ImageBindingAdapters}.
 */
public final class ImageBindingAdapter {
    private ImageBindingAdapter() {
    }

    public static void loadImage(ImageView imageView, String url, Drawable placeholder, Drawable error,
            boolean announcement, String pageName, String overriddenElement, String elementStatus) {
        o.ImageBindingAdapters.loadImage(imageView, url, placeholder, error, announcement, pageName,
                overriddenElement, elementStatus);
    }
}
