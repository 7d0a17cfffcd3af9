/*
 * Hands the component and root unchanged to o.ChatToolbarBinding, adding no fields or overrides of
 * its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_chat_toolbar_header: o.ChatToolbarBinding's. */
public class LayoutChatToolbarHeaderBinding extends o.ChatToolbarBinding {
    public LayoutChatToolbarHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
