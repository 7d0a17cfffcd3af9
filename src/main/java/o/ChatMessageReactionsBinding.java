/*
 * Thin subclass that gives the reactions setter another name, so binding code can call either
 * setReactions or setReactionsVM.
 */
package o;

import android.view.View;

import com.app.dream11.chat.reaction.ChatReactionsVM;

/**
 * The reactions strip under the name that some message bindings use; all its work is in
 * {@link LayoutChatMessageReactionsBinding}.
 */
public class ChatMessageReactionsBinding extends LayoutChatMessageReactionsBinding {
    public ChatMessageReactionsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * Forwards to setReactionsVM, so both names bind the same model.
     */
    public void setReactions(ChatReactionsVM reactions) {
        setReactionsVM(reactions);
    }
}
