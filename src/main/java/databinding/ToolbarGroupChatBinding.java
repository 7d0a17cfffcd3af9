package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for toolbar_group_chat, a layout that binds no variables. */
public class ToolbarGroupChatBinding extends LayoutOnlyBinding {
    public ToolbarGroupChatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
