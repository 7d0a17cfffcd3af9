/*
 * The constructor passes through to LayoutOnlyBinding; the root is tagged with this binding, and
 * setVariable returns false whatever id it gets.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_url_preview_chat_message_self, a layout that binds no variables. */
public class LayoutUrlPreviewChatMessageSelfBinding extends LayoutOnlyBinding {
    public LayoutUrlPreviewChatMessageSelfBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
