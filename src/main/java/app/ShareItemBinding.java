/*
 * Data-binding class for a share item layout. It exposes the action image, overlay and label
 * views, plus a bindable ShareChoices variable that concrete subclasses set.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;

public abstract class ShareItemBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView actionImage;

    @Bindable
    protected ShareChoices choices;
    public final View overlay;

    public final TextView label;

    /**
     * Passes the binding component, root and local field count to ViewDataBinding and keeps the
     * view references.
     */
    protected ShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionImage, View overlay, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionImage = actionImage;
        this.overlay = overlay;
        this.label = label;
    }
}
