package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for fragment_one_to_one_chat_window, a layout that binds no variables. */
public class FragmentOneToOneChatWindowBinding extends LayoutOnlyBinding {
    public FragmentOneToOneChatWindowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
