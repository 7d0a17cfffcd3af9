/*
 * Forwards the component and root view to LayoutOnlyBinding unchanged, adding no fields and no
 * binding logic of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_shell_layout_contact_sync, a layout that binds no variables. */
public class AdapterShellLayoutContactSyncBinding extends LayoutOnlyBinding {
    public AdapterShellLayoutContactSyncBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
