/*
 * Base of the pass row's data binding: it keeps the included product view and the four row
 * variables, which concrete bindings set through the abstract setters and read back from the
 * protected fields.
 */
package app;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of the pass row binding: a row that includes the pass's product view (paymentProduct). */
public abstract class PassItemBinding extends ViewDataBinding {
    public final ViewPaymentProductBinding paymentProduct;
    protected PassItem mItem;
    protected PassItem.ClickListener mClickListener;
    /**
     * Null until setPosition gives a value.
     */
    protected Integer mPosition;
    protected String mLabel;

    protected PassItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ViewPaymentProductBinding paymentProduct) {
        super(bindingComponent, root, localFieldCount);
        this.paymentProduct = paymentProduct;
    }

    public abstract void setItem(PassItem item);

    public abstract void setClickListener(PassItem.ClickListener clickListener);

    public abstract void setPosition(Integer position);

    public abstract void setLabel(String label);
}
