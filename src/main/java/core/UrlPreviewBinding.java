/*
 * Declares the data binding base class for a link preview layout with an image and a text view.
 * The views are final fields set in the constructor, and a bindable view model drives the layout.
 */
package core;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;

import com.app.dream11.chat.viewmodels.UrlPreviewVM;
import com.app.dream11.ui.CustomTextView;

public abstract class UrlPreviewBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;

    public final CustomTextView textView;

    @Bindable
    protected UrlPreviewVM viewModel;

    protected UrlPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, CustomTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * Implementations store the model the layout binds to.
     */
    public abstract void setViewModel(UrlPreviewVM viewModel);

}
