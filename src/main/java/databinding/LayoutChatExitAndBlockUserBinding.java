package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_chat_exit_and_block_user, a layout that binds no variables. */
public class LayoutChatExitAndBlockUserBinding extends LayoutOnlyBinding {
    public LayoutChatExitAndBlockUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
