/*
 * Forwards the component and root unchanged to shared.ChatWindowInputBarBindingImpl, adding no
 * fields or overrides of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_chat_input_bar: shared.ChatWindowInputBarBindingImpl's. */
public class LayoutChatInputBarBinding extends shared.ChatWindowInputBarBindingImpl {
    public LayoutChatInputBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
