/*
 * Stateless static adapters; each forwards one bound value to the matching view setter.
 */
package o;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Binding adapters that the generated bindings call for plain view properties.
 */
public final class CommonBindingAdapters {

    private CommonBindingAdapters() {
    }

    /** Shows the drawable in the image view; null clears it. */
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
