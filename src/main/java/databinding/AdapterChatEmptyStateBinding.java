package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_chat_empty_state, a layout that binds no variables. */
public class AdapterChatEmptyStateBinding extends LayoutOnlyBinding {
    public AdapterChatEmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
