/*
 * A subclass that adds nothing of its own: its only constructor passes the binding component and
 * root view straight to binding.ChatMessageReactionsBinding.
 */
package common;

import android.view.View;

/**
 * The reactions strip under this package's name; all its work is in
 * {@link o.LayoutChatMessageReactionsBinding}.
 */
public class LayoutChatMessageReactionsBinding extends binding.ChatMessageReactionsBinding {
    public LayoutChatMessageReactionsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
