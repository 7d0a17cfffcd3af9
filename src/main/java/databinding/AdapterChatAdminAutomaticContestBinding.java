/*
 * Forwards the binding component and inflated root unchanged to LayoutOnlyBinding's constructor;
 * the class declares nothing else of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_chat_admin_automatic_contest, a layout that binds no variables. */
public class AdapterChatAdminAutomaticContestBinding extends LayoutOnlyBinding {
    public AdapterChatAdminAutomaticContestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
