/*
 * Hands its component and root to o.GroupChatHeaderBindingImpl and adds no members of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for toolbar_group_chat: o.GroupChatHeaderBindingImpl's. */
public class ToolbarGroupChatBinding extends o.GroupChatHeaderBindingImpl {
    public ToolbarGroupChatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
