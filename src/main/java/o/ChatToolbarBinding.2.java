package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;

import com.app.dream11.chat.viewmodels.ChatToolbarVM;
import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

/**
 * Base binding for the chat toolbar. Subclasses implement setViewModel and keep the bound view
 * model in the bindable field.
 */
public abstract class ChatToolbarBinding extends androidx.databinding.ViewDataBinding {
    public final CircularImageView avatar;
    public final ImageView backIcon;
    public final ImageView moreIcon;
    @Bindable
    protected ChatToolbarVM viewModel;
    public final D11TextView subtitleText;
    public final D11TextView titleText;

    public abstract void setViewModel(ChatToolbarVM viewModel);

    /**
     * Parameter order differs from field order, and both text views share a type, so a swapped
     * argument would still compile.
     */
    protected ChatToolbarBinding(Object bindingComponent, View root, int localFieldCount, D11TextView titleText, CircularImageView avatar, ImageView backIcon, ImageView moreIcon, D11TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.avatar = avatar;
        this.backIcon = backIcon;
        this.moreIcon = moreIcon;
        this.subtitleText = subtitleText;
    }
}
