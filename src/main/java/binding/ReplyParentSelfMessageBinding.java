/*
 * Gives the self-message quote binding a name in this package and adds setReplyData, which
 * forwards to the inherited setReplyToMessageVM.
 */
package binding;

import android.view.View;

import com.app.dream11.chat.viewmodels.ReplyToMessageVM;

/**
 * The quoted message above one's own reply, under the name that this package's bindings use; all
 * its work is in {@link o.LayoutReplyParentMessageSelfMessageViewBinding}.
 */
public class ReplyParentSelfMessageBinding extends o.LayoutReplyParentMessageSelfMessageViewBinding {
    public ReplyParentSelfMessageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * Same as ReplyParentOtherMessageBinding.setReplyData, so either quote type is filled through
     * one method name.
     */
    public void setReplyData(ReplyToMessageVM replyData) {
        setReplyToMessageVM(replyData);
    }
}
