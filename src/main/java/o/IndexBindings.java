/*
 * Static adapters that store a row's position as its view tag and switch a container between shown
 * and gone.
 */
package o;

import android.view.View;

/**
 * Binding adapters of the filter rows.
 */
public final class IndexBindings {
    private IndexBindings() {
    }

    /** Keeps the item's position on its view, where a click or a test can read it back. */
    public static void setIndex(View view, int index) {
        view.setTag(index);
    }

    /** Shows the container only when visible is true; unset hides it. */
    public static void setContainerVisibility(View view, Boolean visible) {
        // Comparing from Boolean.TRUE lets a null flag count as false, giving GONE.
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }
}
