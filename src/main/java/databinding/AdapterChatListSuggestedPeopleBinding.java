/*
 * The constructor forwards the binding component and root view unchanged to
 * o.ChatListSuggestedPeopleBindingImpl, adding no fields or behaviour of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_chat_list_suggested_people: o.ChatListSuggestedPeopleBindingImpl's. */
public class AdapterChatListSuggestedPeopleBinding extends o.ChatListSuggestedPeopleBindingImpl {
    public AdapterChatListSuggestedPeopleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
