package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for fragment_group_chat_window, a layout that binds no variables. */
public class FragmentGroupChatWindowBinding extends LayoutOnlyBinding {
    public FragmentGroupChatWindowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
