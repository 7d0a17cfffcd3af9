package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.reaction.ChatReactionUserItemVM;
import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.button.D11Button;
import com.garmeza.design.textview.D11TextView;

public abstract class ChatReactionUserItemBinding extends ViewDataBinding {

    public final CircularImageView avatar;
    public final D11Button button;
    public final D11Button secondaryButton;
    public final ImageView icon;
    public final D11TextView title;
    public final D11TextView subtitle;
    @Bindable
    protected ChatReactionUserItemVM viewModel;

    protected ChatReactionUserItemBinding(Object dataBindingComponent, View root, int localFieldCount,
            CircularImageView avatar, D11Button button, D11Button secondaryButton, ImageView icon,
            D11TextView title, D11TextView subtitle) {
        super(dataBindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.button = button;
        this.secondaryButton = secondaryButton;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
