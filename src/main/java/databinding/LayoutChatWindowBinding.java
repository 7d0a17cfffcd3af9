/*
 * Forwards the component and root unchanged to o.ChatWindowBinding; no state or overrides are
 * added.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_chat_window: o.ChatWindowBinding's. */
public class LayoutChatWindowBinding extends o.ChatWindowBinding {
    public LayoutChatWindowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
