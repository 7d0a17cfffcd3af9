/*
 * Forwards the binding component and root straight to LayoutOnlyBinding; the class adds no fields,
 * variables or overrides.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for component_pending_request_icon, a layout that binds no variables. */
public class ComponentPendingRequestIconBinding extends LayoutOnlyBinding {
    public ComponentPendingRequestIconBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
