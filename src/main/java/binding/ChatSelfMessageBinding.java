/*
 * Keeps the views of the current user's text-message row as final public fields, each given once
 * through the constructor. Filling them from a ChatMessageVM is the job of a subclass's
 * setViewModel. getViewModel just returns mViewModel, which is null until a subclass assigns it.
 */
package binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;

/**
 * Base of the binding of a text message sent by the current user: the quoted reply above it, the
 * message text and its time, and the bound ChatMessageVM.
 */
public abstract class ChatSelfMessageBinding extends ViewDataBinding {
    /**
     * Typed as the self-message quote binding, where the other user's row uses
     * ReplyParentOtherMessageBinding.
     */
    public final ReplyParentSelfMessageBinding replyLayoutHeaderLayout;
    public final LinkableCustomTextView messageText;
    public final CustomTextView timestampText;
    @Bindable
    protected ChatMessageVM mViewModel;

    protected ChatSelfMessageBinding(Object bindingComponent, View root, int localFieldCount,
            ReplyParentSelfMessageBinding replyLayoutHeaderLayout, LinkableCustomTextView messageText,
            CustomTextView timestampText) {
        super(bindingComponent, root, localFieldCount);
        this.replyLayoutHeaderLayout = replyLayoutHeaderLayout;
        this.messageText = messageText;
        this.timestampText = timestampText;
    }

    public ChatMessageVM getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ChatMessageVM viewModel);
}
