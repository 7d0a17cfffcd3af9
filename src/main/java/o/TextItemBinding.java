/*
 * Abstract data-binding base for a layout with an image view and a text view. It stores both views
 * and holds the bindable TextItemModel that subclasses set.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;

import com.garmeza.design.textview.D11TextView;

public abstract class TextItemBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView itemHolder;
    @Bindable
    protected TextItemModel mItem;
    public final D11TextView tabContent;

    protected TextItemBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemHolder
        , D11TextView tabContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemHolder = itemHolder;
        this.tabContent = tabContent;
    }
}
