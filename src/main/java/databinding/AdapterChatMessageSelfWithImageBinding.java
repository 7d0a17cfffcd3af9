/*
 * The constructor passes the binding component and root view straight to LayoutOnlyBinding; this
 * subclass adds no fields, bindings or logic.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_chat_message_self_with_image, a layout that binds no variables. */
public class AdapterChatMessageSelfWithImageBinding extends LayoutOnlyBinding {
    public AdapterChatMessageSelfWithImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
