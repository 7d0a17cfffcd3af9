/*
 * Adds nothing beyond a constructor that forwards the component and root, so the binding can be
 * created under this layout's class name.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding that the app's binder mapper creates for layout_chat_window_error_state; all its work
 * is in {@link o.ChatErrorStateBinding}.
 */
public class LayoutChatWindowErrorStateBinding extends o.ChatErrorStateBinding {
    public LayoutChatWindowErrorStateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
