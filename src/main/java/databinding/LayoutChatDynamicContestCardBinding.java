/*
 * Forwards the component and root unchanged to o.DynamicChatContestCardBinding, adding no fields
 * or overrides, so its binding behaviour is the superclass's.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_chat_dynamic_contest_card: o.DynamicChatContestCardBinding's. */
public class LayoutChatDynamicContestCardBinding extends o.DynamicChatContestCardBinding {
    public LayoutChatDynamicContestCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
