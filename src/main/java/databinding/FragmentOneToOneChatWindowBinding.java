/*
 * Hands the component and root to binding.OneToOneChatBindingImpl unchanged; it adds no state or
 * overrides, so all binding work is the superclass's.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for fragment_one_to_one_chat_window: binding.OneToOneChatBindingImpl's. */
public class FragmentOneToOneChatWindowBinding extends binding.OneToOneChatBindingImpl {
    public FragmentOneToOneChatWindowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
