package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_chat_reaction_user_item, a layout that binds no variables. */
public class AdapterChatReactionUserItemBinding extends LayoutOnlyBinding {
    public AdapterChatReactionUserItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
