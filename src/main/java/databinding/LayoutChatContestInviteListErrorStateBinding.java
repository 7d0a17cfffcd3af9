/*
 * Passes the component and root straight to LayoutOnlyBinding; the class stores nothing and leaves
 * every binding method to the superclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_chat_contest_invite_list_error_state, a layout that binds no variables. */
public class LayoutChatContestInviteListErrorStateBinding extends LayoutOnlyBinding {
    public LayoutChatContestInviteListErrorStateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
