/*
 * Stand-in for androidx.databinding.adapters.Converters (the data-binding adapters are not
 * served): turns a colour into a drawable of that colour.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public final class Converters {

    private Converters() {
    }

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
