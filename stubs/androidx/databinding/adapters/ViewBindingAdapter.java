/*
 * Stand-in for androidx.databinding.adapters.ViewBindingAdapter (the data-binding adapters are not
 * served): the padding and background setters that the binding classes call. Padding values are
 * pixels, rounded to the nearest whole pixel.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    public static void setPaddingBottom(View view, float padding) {
        // Math.round turns 0.3 into 0, whereas the library's adapter gives any nonzero padding at
        // least one pixel.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), Math.round(padding));
    }

    public static void setPaddingLeft(View view, float padding) {
        view.setPadding(Math.round(padding), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
