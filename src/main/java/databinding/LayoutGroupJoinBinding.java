/*
 * Passes its component and root to LayoutOnlyBinding, which registers the binding on the root and
 * ignores every variable.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_group_join, a layout that binds no variables. */
public class LayoutGroupJoinBinding extends LayoutOnlyBinding {
    public LayoutGroupJoinBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
