/*
 * Abstract data binding base for a link preview. It keeps the five views from the inflated layout
 * as final fields set once in the constructor, and a bindable view model that concrete subclasses
 * assign through setViewModel. Callers reach the views directly through the public fields.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.UrlPreviewVM;
import com.app.dream11.ui.CustomTextView;

/**
 * Binding base of a chat message's link preview: host, title and description texts, the image and
 * their container, bound to an UrlPreviewVM.
 */
public abstract class UrlPreviewMessageBinding extends ViewDataBinding {
    public final CustomTextView messageText;
    public final ImageView imageView;
    public final CustomTextView description;
    public final CustomTextView senderName;
    public final LinearLayout container;
    @Bindable
    protected UrlPreviewVM viewModel;

    protected UrlPreviewMessageBinding(Object bindingComponent, View view, int fieldCount, CustomTextView messageText, ImageView imageView, CustomTextView description, CustomTextView senderName, LinearLayout container) {
        // bindingComponent, view and fieldCount go to ViewDataBinding unchanged; the views are
        // stored only after that call returns.
        super(bindingComponent, view, fieldCount);
        this.messageText = messageText;
        this.imageView = imageView;
        this.description = description;
        this.senderName = senderName;
        this.container = container;
    }

    public abstract void setViewModel(UrlPreviewVM urlPreviewVM);
}
