/*
 * Abstract base of another user's text message binding. It keeps the sender's picture, text, time
 * and name views and the nested link-preview binding. The ChatMessageVM sits in a bindable field
 * that a generated subclass sets and getViewModel reads.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Base of the binding of another user's text message: the sender's picture, the text, its time,
 * the sender's name, the link preview under it, and the bound ChatMessageVM.
 */
public abstract class ChatMessageOtherBinding extends ViewDataBinding {
    public final CircularImageView profileImage;
    public final LinkableCustomTextView messageText;
    public final CustomTextView timestampText;
    public final CustomTextView senderNameText;
    /**
     * A nested binding for an included layout, so its views are reached through it rather than
     * directly.
     */
    public final UrlPreviewChatMessageOtherBinding urlPreview;
    @Bindable
    protected ChatMessageVM mViewModel;

    /**
     * timestampText and senderNameText share a type, so swapping them still compiles.
     */
    protected ChatMessageOtherBinding(Object bindingComponent, View root, int localFieldCount,
            CircularImageView profileImage, LinkableCustomTextView messageText, CustomTextView timestampText,
            CustomTextView senderNameText, UrlPreviewChatMessageOtherBinding urlPreview) {
        super(bindingComponent, root, localFieldCount);
        this.profileImage = profileImage;
        this.messageText = messageText;
        this.timestampText = timestampText;
        this.senderNameText = senderNameText;
        this.urlPreview = urlPreview;
    }

    /**
     * Null until a subclass binds a model.
     */
    public ChatMessageVM getViewModel() {
        return mViewModel;
    }
}
