/*
 * Holds the views of a chat message row for the data-binding runtime. A subclass passes the row's
 * views in once and they stay fixed, while the view model bound to the row may change.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/** Binding base of a chat message row with a GIF: its view model, GIF holder, sender picture and sender name. */
public abstract class AbstractChatMessageBinding extends ViewDataBinding {
    @Bindable
    protected ChatMessageVM viewModel;
    public final LinearLayout gifContainer;
    public final CircularImageView profileImage;
    public final CustomTextView userNameText;

    /**
     * localFieldCount goes to ViewDataBinding unchanged. The three views are kept exactly as
     * given.
     */
    protected AbstractChatMessageBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout gifContainer, CircularImageView profileImage, CustomTextView userNameText) {
        super(bindingComponent, root, localFieldCount);
        this.gifContainer = gifContainer;
        this.profileImage = profileImage;
        this.userNameText = userNameText;
    }
}
