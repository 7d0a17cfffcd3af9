/*
 * Abstract binding base for the suggested-people row. It exposes no views, only the bindable view
 * model that the generated subclass fills.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.chatlist.ChatListSuggestedPeopleVM;

/** The fields of the chat list's suggested-people binding (adapter_chat_list_suggested_people). */
public abstract class ChatListSuggestedPeopleBinding extends ViewDataBinding {
    @Bindable
    protected ChatListSuggestedPeopleVM vm;

    /**
     * Passes the component, the root and the observed-field count straight to ViewDataBinding.
     */
    protected ChatListSuggestedPeopleBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
