/*
 * Its only member is a constructor that hands the binding component and root view to
 * LayoutOnlyBinding, adding no state.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_chat_list_empty_state, a layout that binds no variables. */
public class AdapterChatListEmptyStateBinding extends LayoutOnlyBinding {
    public AdapterChatListEmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
