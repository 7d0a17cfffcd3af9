/*
 * Abstract base of an image message's binding. It holds the bubble, image, comment text and time
 * views that the layout supplies, and the ChatMessageVM whose setter a generated subclass
 * implements.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.ui.ChatBubbleLayout;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;

/**
 * Base of the binding of an image message: the bubble, the shared image, its comment text and
 * time, and the bound ChatMessageVM.
 */
public abstract class ChatImageMessageBinding extends ViewDataBinding {
    public final ChatBubbleLayout chatBubbleLayout;
    public final ImageView shareImageView;
    public final LinkableCustomTextView messageTextView;
    public final CustomTextView timestampView;
    @Bindable
    protected ChatMessageVM messageVM;

    /**
     * The subclass calls this with views already found in root; this base only keeps them.
     */
    protected ChatImageMessageBinding(Object bindingComponent, View root, int localFieldCount,
            ChatBubbleLayout chatBubbleLayout, ImageView shareImageView, LinkableCustomTextView messageTextView,
            CustomTextView timestampView) {
        super(bindingComponent, root, localFieldCount);
        this.chatBubbleLayout = chatBubbleLayout;
        this.shareImageView = shareImageView;
        this.messageTextView = messageTextView;
        this.timestampView = timestampView;
    }

    public ChatMessageVM getMessageVM() {
        return messageVM;
    }

    /**
     * Left to the subclass, which decides how the model reaches the views.
     */
    public abstract void setMessageVM(ChatMessageVM messageVM);
}
