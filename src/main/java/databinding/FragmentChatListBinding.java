/*
 * Hands the binding component and root to LayoutOnlyBinding as given; it stores nothing and
 * overrides nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for fragment_chat_list, a layout that binds no variables. */
public class FragmentChatListBinding extends LayoutOnlyBinding {
    public FragmentChatListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
