/*
 * Passes the component and root unchanged to o.UrlPreviewChatMessageOtherBinding, which it
 * extends; it declares no fields or methods of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding that the app's binder mapper creates for layout_url_preview_chat_message_other; all
 * its work is in {@link o.UrlPreviewMessageBindingImpl}.
 */
public class LayoutUrlPreviewChatMessageOtherBinding extends o.UrlPreviewChatMessageOtherBinding {
    public LayoutUrlPreviewChatMessageOtherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
