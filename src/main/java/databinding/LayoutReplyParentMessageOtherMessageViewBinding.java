/*
 * Passes the component and root unchanged to binding.ReplyParentOtherMessageBinding, which it
 * extends, and declares nothing more, so its variables and bindings are those of that class.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding that the app's binder mapper creates for layout_reply_parent_message_other_message_view;
 * all its work is in {@link o.LayoutReplyParentMessageSelfMessageViewBinding}.
 */
public class LayoutReplyParentMessageOtherMessageViewBinding extends binding.ReplyParentOtherMessageBinding {
    public LayoutReplyParentMessageOtherMessageViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
