/*
 * Declares an abstract binding whose generated subclass fills the fields: the RowData bound to the
 * row, marked @Bindable so that changes can notify the layout, and the row's RelativeLayout
 * container.
 */
package app;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the data row layout: its root container and the bound RowData.
 */
public abstract class DataRowBinding extends ViewDataBinding {
    @Bindable
    protected RowData mData;
    public final RelativeLayout container;

    /**
     * The base class receives the binding component, root view and local field count as given; the
     * container is stored once.
     */
    protected DataRowBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
