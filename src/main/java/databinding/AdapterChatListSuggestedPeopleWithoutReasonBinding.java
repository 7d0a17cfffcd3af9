/*
 * Forwards the binding component and inflated root unchanged to LayoutOnlyBinding's constructor;
 * the class declares nothing else of its own beyond that.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_chat_list_suggested_people_without_reason, a layout that binds no variables. */
public class AdapterChatListSuggestedPeopleWithoutReasonBinding extends LayoutOnlyBinding {
    public AdapterChatListSuggestedPeopleWithoutReasonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
