/*
 * A static binding adapter that passes a view and its visibility value unchanged to
 * BindingAdapters.setVisibility. It keeps no state and cannot be created from outside.
 */
package binding;

import android.view.View;

/**
 * The visibility adapter under the name that this package's bindings use; it hands on to
 * {@link o.BindingAdapters#setVisibility}.
 */
public final class VisibilityBindingAdapter {
    private VisibilityBindingAdapter() {
    }

    public static void setVisibility(View view, int visibility) {
        o.BindingAdapters.setVisibility(view, visibility);
    }
}
