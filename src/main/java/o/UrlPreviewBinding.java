/*
 * Abstract binding base for a link preview. It keeps host, title and description text views, an
 * image view and a container layout, plus a bindable UrlPreviewVM that subclasses receive through
 * the abstract setViewModel.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.UrlPreviewVM;
import com.app.dream11.ui.CustomTextView;

public abstract class UrlPreviewBinding extends ViewDataBinding {
    public final CustomTextView descriptionText;
    public final LinearLayout container;
    public final ImageView imageView;
    public final CustomTextView titleText;
    @Bindable
    protected UrlPreviewVM viewModel;
    public final CustomTextView hostText;

    /**
     * The views arrive with the host text first and the container last, and subclasses must pass
     * them in this order.
     */
    protected UrlPreviewBinding(Object bindingComponent, View view, int fieldCount, CustomTextView hostText, ImageView imageView, CustomTextView descriptionText, CustomTextView titleText, LinearLayout container) {
        super(bindingComponent, view, fieldCount);
        this.hostText = hostText;
        this.imageView = imageView;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.container = container;
    }

    public abstract void setViewModel(UrlPreviewVM urlPreviewVM);
}
