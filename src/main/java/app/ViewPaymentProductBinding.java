/*
 * Declares the variables of a data binding layout as protected fields with abstract setters; a
 * subclass implements each setter, keeping the value and updating the views.
 */
package app;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of the view_payment_product binding: a pass's product view with its item, click listener, position and label. */
public abstract class ViewPaymentProductBinding extends ViewDataBinding {
    protected PassItem mItem;
    protected PassItem.ClickListener mClickListener;
    protected Integer mPosition;
    protected String mLabel;

    /**
     * localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of
     * observable fields.
     */
    protected ViewPaymentProductBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(PassItem item);

    public abstract void setClickListener(PassItem.ClickListener clickListener);

    public abstract void setPosition(Integer position);

    public abstract void setLabel(String label);
}
