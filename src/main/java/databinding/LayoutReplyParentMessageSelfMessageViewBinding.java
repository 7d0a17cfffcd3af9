/*
 * Passes the component and root unchanged to binding.ReplyParentSelfMessageBinding, which it
 * extends; with no members of its own, it binds exactly what that class binds, under this layout's
 * name.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding that the app's binder mapper creates for layout_reply_parent_message_self_message_view;
 * it extends the quote's other names, and all its work is in
 * {@link o.LayoutReplyParentMessageSelfMessageViewBinding}.
 */
public class LayoutReplyParentMessageSelfMessageViewBinding extends binding.ReplyParentSelfMessageBinding {
    public LayoutReplyParentMessageSelfMessageViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
