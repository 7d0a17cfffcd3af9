/*
 * An abstract data-binding base for the GIF message layout that exposes the media view and leaves
 * setMenuMode to the generated subclass.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.Dream11GPHMediaView;

/**
 * Base binding of a chat GIF message: the GIF media view, bound to a GifMessageVM.
 */
public abstract class GifMessageBinding extends ViewDataBinding {
    public final Dream11GPHMediaView gifMediaView;
    @Bindable
    protected GifMessageVM menuMode;

    protected GifMessageBinding(Object bindingComponent, View root, int localFieldCount, Dream11GPHMediaView gifMediaView) {
        super(bindingComponent, root, localFieldCount);
        this.gifMediaView = gifMediaView;
    }

    /**
     * This setter takes the GifMessageVM, although the bound variable is named menuMode.
     */
    public abstract void setMenuMode(GifMessageVM gifMessageVM);
}
