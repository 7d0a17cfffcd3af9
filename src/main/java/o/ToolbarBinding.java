/*
 * Holds only the root view; bind is the one way to build it, as the constructor is private.
 */
package o;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a screen's toolbar layout; its users only hold it and read its root.
 */
public final class ToolbarBinding implements ViewBinding {
    private final View rootView;

    private ToolbarBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ToolbarBinding bind(View view) {
        // A null view throws NullPointerException naming rootView before any binding exists.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ToolbarBinding(view);
    }
}
