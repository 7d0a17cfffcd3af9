/*
 * Abstract data-binding holder for a chat input layout. It keeps final references to four image
 * buttons, a label and an edit-text view, plus a bindable EditChatImageVM that a concrete subclass
 * turns into view updates.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.EditChatImageVM;
import com.app.dream11.ui.CustomEditTextView;
import com.garmeza.design.textview.D11TextView;

public abstract class EditChatImageBinding extends ViewDataBinding {
    public final ImageView cameraButton;
    @Bindable
    protected EditChatImageVM viewModel;
    public final CustomEditTextView editTextView;
    public final D11TextView labelText;
    public final ImageView imageButton;
    public final ImageView actionButton;
    public final ImageView secondaryActionButton;

    /**
     * The view arguments come in a different order from the field declarations, with the label
     * last, so a subclass must pass them in exactly this sequence. fieldCount is handed to
     * ViewDataBinding as the number of observable slots.
     */
    protected EditChatImageBinding(Object bindingComponent, View view, int fieldCount, ImageView cameraButton, CustomEditTextView editTextView, ImageView imageButton, ImageView actionButton, ImageView secondaryActionButton, D11TextView labelText) {
        super(bindingComponent, view, fieldCount);
        this.cameraButton = cameraButton;
        this.editTextView = editTextView;
        this.imageButton = imageButton;
        this.actionButton = actionButton;
        this.secondaryActionButton = secondaryActionButton;
        this.labelText = labelText;
    }
}
