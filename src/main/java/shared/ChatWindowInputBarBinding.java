/*
 * Holds the input bar's views as final fields, set once by the constructor, and the bindable view
 * model that layout expressions read. A subclass implements setViewModel, which stores the model
 * so bound views can be refreshed. The bindingComponent, view and fieldCount go to
 * ViewDataBinding, where fieldCount is the number of observable fields it tracks.
 */
package shared;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM;
import com.app.dream11.ui.CustomEditTextView;
import com.garmeza.design.textview.D11TextView;

/**
 * Binding base of the chat input bar: challenge text, input container, message text, the image,
 * GIF and send buttons, bound to a ChatWindowInputBarVM.
 */
public abstract class ChatWindowInputBarBinding extends ViewDataBinding {
    public final D11TextView challengeCtaText;
    public final LinearLayout inputContainer;
    public final CustomEditTextView messageEditText;
    public final ImageView addImageButton;
    public final ImageView addGifButton;
    public final ImageView sendButton;
    /**
     * The field is protected and marked Bindable, so subclasses write it in setViewModel and
     * bindings observe it as viewModel.
     */
    @Bindable
    protected ChatWindowInputBarVM mViewModel;

    protected ChatWindowInputBarBinding(Object bindingComponent, View view, int fieldCount, D11TextView challengeCtaText, LinearLayout inputContainer, CustomEditTextView messageEditText, ImageView addImageButton, ImageView addGifButton, ImageView sendButton) {
        super(bindingComponent, view, fieldCount);
        this.challengeCtaText = challengeCtaText;
        this.inputContainer = inputContainer;
        this.messageEditText = messageEditText;
        this.addImageButton = addImageButton;
        this.addGifButton = addGifButton;
        this.sendButton = sendButton;
    }

    public abstract void setViewModel(ChatWindowInputBarVM viewModel);
}
