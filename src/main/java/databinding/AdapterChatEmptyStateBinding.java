/*
 * The constructor forwards the binding component and root view unchanged to
 * o.ChatEmptyStateBinding, adding no fields or behaviour.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_chat_empty_state: o.ChatEmptyStateBinding's. */
public class AdapterChatEmptyStateBinding extends o.ChatEmptyStateBinding {
    public AdapterChatEmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
