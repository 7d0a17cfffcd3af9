/*
 * Hands the binding component and root to LayoutOnlyBinding as given; it stores nothing and
 * applies no data.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for component_follow_button, a layout that binds no variables. */
public class ComponentFollowButtonBinding extends LayoutOnlyBinding {
    public ComponentFollowButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
