/*
 * The constructor passes the binding component and root view straight to LayoutOnlyBinding; this
 * subclass adds no fields, bindings or logic.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_chat_bubble_reaction_item, a layout that binds no variables. */
public class AdapterChatBubbleReactionItemBinding extends LayoutOnlyBinding {
    public AdapterChatBubbleReactionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
