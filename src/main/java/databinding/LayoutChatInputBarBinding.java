package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_chat_input_bar, a layout that binds no variables. */
public class LayoutChatInputBarBinding extends LayoutOnlyBinding {
    public LayoutChatInputBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
