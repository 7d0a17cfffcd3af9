/*
 * The value is an ARGB colour: 0xFFFF0000 fills the container opaque red, while any value whose
 * alpha byte is zero shows nothing.
 */
package app;

import android.view.View;

/**
 * Binding adapters of the data row.
 */
public final class RowBindingAdapters {
    private RowBindingAdapters() {
    }

    /** The row's value is the colour its container is filled with; 0 leaves it clear. */
    public static void bindValue(View container, int value) {
        container.setBackgroundColor(value);
    }
}
