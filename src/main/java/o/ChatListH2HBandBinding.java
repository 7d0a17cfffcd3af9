/*
 * Abstract data-binding class for a chat list band layout. It holds five child views (one image,
 * four text views) and a bindable view-model field. Subclasses must implement setViewModel.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;

import com.app.dream11.chat.chatlist.ChatListH2HBandVM;
import com.garmeza.design.textview.D11TextView;

public abstract class ChatListH2HBandBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected ChatListH2HBandVM mViewModel;
    public final ImageView avatar;
    public final D11TextView titleText;
    public final D11TextView subtitleText;
    public final D11TextView timeText;
    public final D11TextView actionText;

    /**
     * Passes bindingComponent, the root view and localFieldCount to ViewDataBinding unchanged. It
     * then stores the child views in the order given, with the ImageView argument becoming avatar.
     */
    protected ChatListH2HBandBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, D11TextView titleText, D11TextView subtitleText, D11TextView timeText, D11TextView actionText) {
        super(bindingComponent, view, localFieldCount);
        this.avatar = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.actionText = actionText;
    }

    public abstract void setViewModel(ChatListH2HBandVM viewModel);
}
