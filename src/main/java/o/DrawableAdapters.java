/*
 * A class with only static methods: setDrawable passes its view and drawable unchanged to
 * CommonBindingAdapters.setImageDrawable and adds no logic.
 */
package o;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** The image-drawable binding adapter under the name the login binding calls; the work is CommonBindingAdapters'. */
public final class DrawableAdapters {
    private DrawableAdapters() {
    }

    public static void setDrawable(ImageView view, Drawable drawable) {
        CommonBindingAdapters.setImageDrawable(view, drawable);
    }
}
