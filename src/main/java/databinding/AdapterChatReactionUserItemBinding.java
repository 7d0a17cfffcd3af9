/*
 * The constructor forwards the binding component and root view unchanged to
 * o.ChatReactionUserItemBinding, adding no fields or behaviour of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_chat_reaction_user_item: o.ChatReactionUserItemBinding's. */
public class AdapterChatReactionUserItemBinding extends o.ChatReactionUserItemBinding {
    public AdapterChatReactionUserItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
