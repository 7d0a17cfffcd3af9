/*
 * Passes the component and inflated root unchanged to LayoutOnlyBinding, adding no fields,
 * variables or binding logic of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for fragment_chat_reaction_user_listing, a layout that binds no variables. */
public class FragmentChatReactionUserListingBinding extends LayoutOnlyBinding {
    public FragmentChatReactionUserListingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
