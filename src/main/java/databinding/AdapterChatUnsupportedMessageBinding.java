/*
 * Forwards the binding component and inflated root unchanged to LayoutOnlyBinding's constructor;
 * the class declares nothing else.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_chat_unsupported_message, a layout that binds no variables. */
public class AdapterChatUnsupportedMessageBinding extends LayoutOnlyBinding {
    public AdapterChatUnsupportedMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
