/*
 * Forwards the binding component and inflated root unchanged to LayoutOnlyBinding's constructor;
 * the class declares nothing else.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_chat_date_header, a layout that binds no variables. */
public class AdapterChatDateHeaderBinding extends LayoutOnlyBinding {
    public AdapterChatDateHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
