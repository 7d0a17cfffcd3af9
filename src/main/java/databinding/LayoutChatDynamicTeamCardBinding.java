/*
 * Hands the binding component and root view to LayoutOnlyBinding unchanged; it holds no state and
 * applies no data.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_chat_dynamic_team_card, a layout that binds no variables. */
public class LayoutChatDynamicTeamCardBinding extends LayoutOnlyBinding {
    public LayoutChatDynamicTeamCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
