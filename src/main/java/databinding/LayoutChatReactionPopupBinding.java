/*
 * Passes the binding component and root straight to LayoutOnlyBinding; it stores nothing and adds
 * no binding steps.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_chat_reaction_popup, a layout that binds no variables. */
public class LayoutChatReactionPopupBinding extends LayoutOnlyBinding {
    public LayoutChatReactionPopupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
