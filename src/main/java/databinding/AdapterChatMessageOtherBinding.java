/*
 * The constructor forwards the binding component and root view unchanged to
 * o.ChatMessageBindingImpl, adding no fields or behaviour.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_chat_message_other: o.ChatMessageBindingImpl's. */
public class AdapterChatMessageOtherBinding extends o.ChatMessageBindingImpl {
    public AdapterChatMessageOtherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
