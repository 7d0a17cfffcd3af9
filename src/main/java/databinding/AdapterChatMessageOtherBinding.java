package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_chat_message_other, a layout that binds no variables. */
public class AdapterChatMessageOtherBinding extends LayoutOnlyBinding {
    public AdapterChatMessageOtherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
