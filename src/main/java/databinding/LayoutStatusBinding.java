/*
 * Forwards to LayoutOnlyBinding; the binding is kept on the root and takes no variables.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_status, a layout that binds no variables. */
public class LayoutStatusBinding extends LayoutOnlyBinding {
    public LayoutStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
