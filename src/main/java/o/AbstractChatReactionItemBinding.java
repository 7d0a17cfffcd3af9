/*
 * An abstract data binding base for a chat reaction item row: it holds final references to its
 * views, including a YoutubeContainer in place of a chat bubble and image, plus a bindable,
 * protected ChatMessageVM field that this code never sets. The constructor hands the binding
 * component, root and observed field count to ViewDataBinding before storing the views.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class AbstractChatReactionItemBinding extends ViewDataBinding {
    public final YoutubeContainer youtubeContainer;
    public final CircularImageView profileImage;
    public final LinearLayout messageContainer;
    public final LinkableCustomTextView messageText;
    @Bindable
    protected ChatMessageVM viewModel;
    public final CustomTextView timestampText;
    public final CustomTextView userNameText;

    /**
     * The last two CustomTextView arguments go to timestampText and then userNameText, in that
     * order, so callers must pass them the same way.
     */
    protected AbstractChatReactionItemBinding(Object object, View root, int localFieldCount, YoutubeContainer youtubeContainer, CircularImageView circularImageView,
                                              LinearLayout linearLayout, LinkableCustomTextView linkableCustomTextView, CustomTextView customTextView, CustomTextView customTextView1) {
        super(object, root, localFieldCount);
        this.youtubeContainer = youtubeContainer;
        this.profileImage = circularImageView;
        this.messageContainer = linearLayout;
        this.messageText = linkableCustomTextView;
        this.timestampText = customTextView;
        this.userNameText = customTextView1;
    }
}
