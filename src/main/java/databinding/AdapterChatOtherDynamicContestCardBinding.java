/*
 * The constructor passes the binding component and root view straight to LayoutOnlyBinding; this
 * subclass adds no fields, bindings or logic.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_chat_other_dynamic_contest_card, a layout that binds no variables. */
public class AdapterChatOtherDynamicContestCardBinding extends LayoutOnlyBinding {
    public AdapterChatOtherDynamicContestCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
