/*
 * An abstract data-binding base that keeps the row's layout, icon and title views as final fields
 * and leaves the bound FilterItem to its subclass.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garmeza.design.textview.D11TextView;

/**
 * The views and the variable of the filter row binding (FilterLeftoverBinding).
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final ImageView iconView;
    public final D11TextView titleText;
    protected FilterItem item;

    protected DataBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView iconView,
            LinearLayout contentLayout, D11TextView titleText) {
        // The binding component, root and local field count go straight to ViewDataBinding; the
        // three views are kept as given.
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    public FilterItem getItem() {
        return item;
    }
}
