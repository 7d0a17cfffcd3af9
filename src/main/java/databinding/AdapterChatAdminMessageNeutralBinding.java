/*
 * The constructor passes the binding component and root view straight to LayoutOnlyBinding; this
 * subclass adds no fields, bindings or logic.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_chat_admin_message_neutral, a layout that binds no variables. */
public class AdapterChatAdminMessageNeutralBinding extends LayoutOnlyBinding {
    public AdapterChatAdminMessageNeutralBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
