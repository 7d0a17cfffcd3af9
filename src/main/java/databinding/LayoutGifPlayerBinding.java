/*
 * Stores the GIF view model handed to setGifMedia in the inherited mGifMedia field and does
 * nothing else: executeBindings is empty, no field is observed and no binding is reported as
 * pending.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import o.GifMediaVM;

/** The binding that the app's binder mapper creates for layout_gif_player: it holds the GIF's view model. */
public class LayoutGifPlayerBinding extends o.GifPlayerBinding {
    public LayoutGifPlayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setGifMedia(GifMediaVM gifMedia) {
        mGifMedia = gifMedia;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is refused, so the view model reaches this binding only through
        // setGifMedia, not through setVariable.
        return false;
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
