/*
 * Forwards the component and root unchanged to common.LayoutChatMessageReactionsBinding and adds
 * no state, so an instance satisfies every type in that inheritance chain at once.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding that the app's binder mapper creates for layout_chat_message_reactions. It extends
 * the strip's other names, so each message binding can hold it under the name that it uses; all
 * its work is in {@link o.LayoutChatMessageReactionsBinding}.
 */
public class LayoutChatMessageReactionsBinding extends common.LayoutChatMessageReactionsBinding {
    public LayoutChatMessageReactionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
