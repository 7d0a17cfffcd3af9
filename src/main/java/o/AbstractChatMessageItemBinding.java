/*
 * An abstract data binding base for one chat message item row: it keeps final references to that
 * row's views and a bindable, protected ChatMessageVM field. The constructor first passes the
 * binding component, root view and count of observed local fields to ViewDataBinding, then stores
 * each passed view in its matching field. This code never sets viewModel, and the view set cannot
 * change after construction.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.ui.ChatBubbleLayout;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class AbstractChatMessageItemBinding extends ViewDataBinding {
    public final ChatBubbleLayout chatBubble;
    public final CircularImageView profileImage;
    public final ImageView messageImage;
    public final LinearLayout messageContainer;
    public final LinkableCustomTextView messageText;
    @Bindable
    protected ChatMessageVM viewModel;
    public final CustomTextView timestampText;
    public final CustomTextView userNameText;

    /**
     * Argument order matters: the two CustomTextView parameters are assigned in sequence, first to
     * timestampText and then to userNameText, so swapping them at a call site swaps the two
     * labels.
     */
    protected AbstractChatMessageItemBinding(Object object, View root, int localFieldCount, ChatBubbleLayout chatBubbleLayout, CircularImageView circularImageView,
                                             ImageView imageView, LinearLayout linearLayout, LinkableCustomTextView linkableCustomTextView, CustomTextView customTextView,
                                             CustomTextView customTextView1) {
        super(object, root, localFieldCount);
        this.chatBubble = chatBubbleLayout;
        this.profileImage = circularImageView;
        this.messageImage = imageView;
        this.messageContainer = linearLayout;
        this.messageText = linkableCustomTextView;
        timestampText = customTextView;
        userNameText = customTextView1;
    }
}
