/*
 * Forwards the component and root unchanged to o.GroupChatFragmentBinding and adds no fields or
 * overrides, so it binds exactly as the superclass does.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for fragment_group_chat_window: o.GroupChatFragmentBinding's. */
public class FragmentGroupChatWindowBinding extends o.GroupChatFragmentBinding {
    public FragmentGroupChatWindowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
