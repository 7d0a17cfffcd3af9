/*
 * Forwards the binding component and root straight to LayoutOnlyBinding; no state or overrides are
 * added.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for fragment_edit_chat_image, a layout that binds no variables. */
public class FragmentEditChatImageBinding extends LayoutOnlyBinding {
    public FragmentEditChatImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
