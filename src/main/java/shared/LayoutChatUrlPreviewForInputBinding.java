/*
 * Base for the chat input's link-preview binding. The view model sits in a @Bindable field, and
 * subclasses implement setUrlPreview.
 */
package shared;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.UrlPreviewVM;

/**
 * Binding base of the link preview shown above the chat input, bound to an UrlPreviewVM.
 */
public abstract class LayoutChatUrlPreviewForInputBinding extends ViewDataBinding {
    @Bindable
    protected UrlPreviewVM mUrlPreview;

    /**
     * fieldCount is the number of observable fields the binding tracks; it is passed on to
     * ViewDataBinding.
     */
    protected LayoutChatUrlPreviewForInputBinding(Object bindingComponent, View view, int fieldCount) {
        super(bindingComponent, view, fieldCount);
    }

    public abstract void setUrlPreview(UrlPreviewVM urlPreview);
}
