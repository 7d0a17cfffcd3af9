/*
 * Hands the component and root view to LayoutOnlyBinding untouched; it holds no state and
 * overrides none of the superclass's methods.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for component_chat_list_recommended_friends, a layout that binds no variables. */
public class ComponentChatListRecommendedFriendsBinding extends LayoutOnlyBinding {
    public ComponentChatListRecommendedFriendsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
