/*
 * Forwards its arguments to LayoutOnlyBinding, which tags the root with this binding and leaves
 * executeBindings and invalidateAll empty.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_watch_live_error_view, a layout that binds no variables. */
public class LayoutWatchLiveErrorViewBinding extends LayoutOnlyBinding {
    public LayoutWatchLiveErrorViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
