/*
 * The constructor passes the binding component and root view straight to LayoutOnlyBinding; this
 * subclass adds no fields, bindings or logic of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_chat_list_suggested_people_with_reason, a layout that binds no variables. */
public class AdapterChatListSuggestedPeopleWithReasonBinding extends LayoutOnlyBinding {
    public AdapterChatListSuggestedPeopleWithReasonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
