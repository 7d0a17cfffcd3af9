/*
 * Declares the data binding base class for a layout with an image, a circular image and two text
 * views. Each view is exposed as a final field set once in the constructor, and the bindable
 * viewState supplies what the layout shows.
 */
package core;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;

import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

public abstract class AvatarTextItemBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;

    public final CircularImageView circularImageView;

    public final D11TextView primaryText;

    public final D11TextView secondaryText;

    /**
     * Holds the state the layout binds to; no setter is declared in this class.
     */
    @Bindable
    protected AvatarItemState viewState;

    protected AvatarTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, CircularImageView circularImageView, D11TextView primaryText, D11TextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.circularImageView = circularImageView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
