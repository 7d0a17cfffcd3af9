/*
 * Holds the views of a chat row for another user's message that quotes a reply. Each view is
 * handed in once through the constructor and kept as a final public field, so callers reach it
 * without looking it up. Binding a ChatMessageVM into those views is left to a subclass through
 * the abstract setViewModel. getViewModel only returns mViewModel, which nothing here assigns, so
 * it stays null until a subclass does.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Base of the binding of another user's message with a quoted reply and reactions: the quote, the
 * sender's picture, the reply's row, the text, its time and the sender's name, and the bound
 * ChatMessageVM. The views come in the order of o.AbstractChatReactionItemBinding's.
 */
public abstract class AbstractChatReactionItemBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a plain view, so the quote's own views and its reply data are
     * reached through it.
     */
    public final ReplyParentOtherMessageBinding replyLayoutHeaderLayout;
    public final CircularImageView profilePic;
    public final LinearLayout replyLayout;
    public final LinkableCustomTextView messageText;
    public final CustomTextView timestampText;
    public final CustomTextView userNameText;
    @Bindable
    protected ChatMessageVM mViewModel;

    protected AbstractChatReactionItemBinding(Object bindingComponent, View root, int localFieldCount,
            ReplyParentOtherMessageBinding replyLayoutHeaderLayout, CircularImageView profilePic,
            LinearLayout replyLayout, LinkableCustomTextView messageText, CustomTextView timestampText,
            CustomTextView userNameText) {
        super(bindingComponent, root, localFieldCount);
        this.replyLayoutHeaderLayout = replyLayoutHeaderLayout;
        this.profilePic = profilePic;
        this.replyLayout = replyLayout;
        this.messageText = messageText;
        this.timestampText = timestampText;
        this.userNameText = userNameText;
    }

    public ChatMessageVM getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ChatMessageVM viewModel);
}
