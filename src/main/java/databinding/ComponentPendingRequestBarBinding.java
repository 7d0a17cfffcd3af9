/*
 * Passes the component and root view unchanged to LayoutOnlyBinding, so every binding method it
 * offers is the superclass's own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for component_pending_request_bar, a layout that binds no variables. */
public class ComponentPendingRequestBarBinding extends LayoutOnlyBinding {
    public ComponentPendingRequestBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
