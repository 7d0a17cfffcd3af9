/*
 * Reuses the self-message quote binding's class, so both quote headers share one implementation,
 * and adds setReplyData as another name for setReplyToMessageVM.
 */
package binding;

import android.view.View;

import com.app.dream11.chat.viewmodels.ReplyToMessageVM;

/**
 * The quoted message above another user's reply (layout_reply_parent_message_other_message_view).
 * It binds the same views as the quote above one's own reply, so all its work is in
 * {@link o.LayoutReplyParentMessageSelfMessageViewBinding}.
 */
public class ReplyParentOtherMessageBinding extends o.LayoutReplyParentMessageSelfMessageViewBinding {
    public ReplyParentOtherMessageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * Only renames; the value goes straight to the inherited setter.
     */
    public void setReplyData(ReplyToMessageVM replyData) {
        setReplyToMessageVM(replyData);
    }
}
