/*
 * Data-binding holder for a chat list screen. It pairs a message list and an empty-state text with
 * a nested input-bar binding and a bindable user model.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;

import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.design.textview.D11TextView;

public abstract class ChatListBinding extends androidx.databinding.ViewDataBinding {

    public final ChatInputBinding chatInputLayout;

    public final D11TextView emptyText;

    public final DreamRecyclerView messageList;

    @Bindable
    protected ChatListUserModel user;

    /**
     * Arguments follow this order rather than field order: the nested ChatInputBinding first, then
     * the list, then the empty text.
     */
    protected ChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ChatInputBinding chatInputLayout,
                              DreamRecyclerView messageList, D11TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatInputLayout = chatInputLayout;
        this.messageList = messageList;
        this.emptyText = emptyText;
    }
}
