/*
 * Holds a link preview view model without binding anything from it: executeBindings is empty and
 * no binding is ever pending. The model can be set directly or through setVariable under
 * BR.urlPreviewVM.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.BR;
import com.app.dream11.chat.viewmodels.UrlPreviewVM;

/** The binding that the app's binder mapper creates for layout_chat_url_preview_for_input: it holds the link preview's view model. */
public class LayoutChatUrlPreviewForInputBinding extends shared.LayoutChatUrlPreviewForInputBinding {
    public LayoutChatUrlPreviewForInputBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setUrlPreview(UrlPreviewVM urlPreview) {
        // Stores the reference without requesting a rebind, since executeBindings applies nothing.
        mUrlPreview = urlPreview;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id is refused with false; a value that is not a UrlPreviewVM throws
        // ClassCastException at the cast.
        if (variableId != BR.urlPreviewVM) {
            return false;
        }
        setUrlPreview((UrlPreviewVM) value);
        return true;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
