/*
 * A static forwarder: setVisibility passes the view and visibility straight to
 * binding.VisibilityBindingAdapter, where the behaviour lives.
 */
package o;

import android.view.View;

/** The visibility binding adapter under the name the chat rows of package o call; the work is binding.VisibilityBindingAdapter's. */
public final class VisibilityBindingAdapters {
    private VisibilityBindingAdapters() {
    }

    public static void setVisibility(View view, int visibility) {
        binding.VisibilityBindingAdapter.setVisibility(view, visibility);
    }
}
