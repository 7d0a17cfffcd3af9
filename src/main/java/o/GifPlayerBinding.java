/*
 * An abstract base for the GIF player's generated binding, with no view fields of its own, that
 * leaves setGifMedia to the subclass.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding base of the GIF player layout (layout_gif_player), bound to the GIF's view model. */
public abstract class GifPlayerBinding extends ViewDataBinding {
    @Bindable
    protected GifMediaVM mGifMedia;

    protected GifPlayerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setGifMedia(GifMediaVM gifMedia);
}
