/*
 * Abstract data binding base for the chat toolbar. It stores the chat picture, the back and
 * minimize buttons, the subtitle and status texts, and the bindable toolbar view model that a
 * subclass binds.
 */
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
public abstract class ChatToolbarLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final CircularImageView chatPicImage;
    public final ImageView backButton;
    public final ImageView minimizeButton;
    /**
     * No getter is declared, so code outside the binding cannot read the model back.
     */
    @Bindable
    protected ChatToolbarVM viewModel;
    public final D11TextView subtitleText;
    public final D11TextView statusText;

    public abstract void setViewModel(ChatToolbarVM viewModel);

    /**
     * Parameter order differs from field order, and both text views share a type, so a swapped
     * argument would still compile.
     */
    protected ChatToolbarLayoutBinding(Object bindingComponent, View root, int localFieldCount, D11TextView statusText, CircularImageView chatPicImage, ImageView backButton, ImageView minimizeButton, D11TextView subtitleText) {
        // The ViewDataBinding base is set up with the root before any view field is stored.
        super(bindingComponent, root, localFieldCount);
        this.statusText = statusText;
        this.chatPicImage = chatPicImage;
        this.backButton = backButton;
        this.minimizeButton = minimizeButton;
        this.subtitleText = subtitleText;
    }
}
