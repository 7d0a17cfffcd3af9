/*
 * Its only member is a constructor that hands the binding component and root view to
 * LayoutOnlyBinding, adding no state or behaviour at all.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_chat_message_other_with_url_preview, a layout that binds no variables. */
public class AdapterChatMessageOtherWithUrlPreviewBinding extends LayoutOnlyBinding {
    public AdapterChatMessageOtherWithUrlPreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
