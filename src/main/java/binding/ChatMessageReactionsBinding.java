/*
 * Adds only a public constructor that passes the binding component and root view straight to its
 * superclass.
 */
package binding;

import android.view.View;

/**
 * The reactions strip under this package's name; all its work is in
 * {@link o.LayoutChatMessageReactionsBinding}.
 */
public class ChatMessageReactionsBinding extends o.ChatMessageReactionsBinding {
    public ChatMessageReactionsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
