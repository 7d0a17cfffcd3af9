/*
 * The data binding base for one chat list row. It holds each view as a final field set by the
 * constructor, and the row's ChatListItemVM as the bindable item. A subclass passes the views in
 * constructor order. Six of the arguments are D11TextViews, so swapping two of them would still
 * compile but would bind text to the wrong view.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.chatlist.ChatListItemVM;
import com.app.dream11.ui.CircularImageView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.garmeza.design.textview.D11TextView;

/** Binding base of one chat list row (adapter_chat_list_item): its views and the row's view model. */
public abstract class BaseChatListItemBinding extends ViewDataBinding {
    public final CircularImageView coverImageView;
    public final ImageView muteIconView;
    public final D11TextView groupNameView;
    public final D11TextView lastMessageTimeView;
    public final D11TextView lastMessageView;
    public final D11TextView senderNameView;
    public final D11TextView typingIndicatorView;
    public final D11TextView unreadCountView;
    public final ShimmerFrameLayout bandShimmerView;
    @Bindable
    protected ChatListItemVM item;

    /**
     * localFieldCount goes straight to ViewDataBinding; the views follow in the same order as the
     * fields above.
     */
    protected BaseChatListItemBinding(Object bindingComponent, View root, int localFieldCount,
            CircularImageView coverImageView, ImageView muteIconView, D11TextView groupNameView,
            D11TextView lastMessageTimeView, D11TextView lastMessageView, D11TextView senderNameView,
            D11TextView typingIndicatorView, D11TextView unreadCountView, ShimmerFrameLayout bandShimmerView) {
        super(bindingComponent, root, localFieldCount);
        this.coverImageView = coverImageView;
        this.muteIconView = muteIconView;
        this.groupNameView = groupNameView;
        this.lastMessageTimeView = lastMessageTimeView;
        this.lastMessageView = lastMessageView;
        this.senderNameView = senderNameView;
        this.typingIndicatorView = typingIndicatorView;
        this.unreadCountView = unreadCountView;
        this.bandShimmerView = bandShimmerView;
    }
}
