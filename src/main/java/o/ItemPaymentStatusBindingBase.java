/*
 * Abstract data binding for a payment status row: the constructor passes the component, root view
 * and local field count to ViewDataBinding and keeps the five child views as public final fields
 * for direct access.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alneren.payment.GetOrdersQuery;

/** The payment status row's binding: its views, the order shown and who hears a tap on it. */
public abstract class ItemPaymentStatusBindingBase extends ViewDataBinding {
    public final AppCompatImageView imageView4;
    public final TextView textView2;
    public final TextView textView5;
    public final TextView textView4;
    public final TextView statusText;
    /**
     * Neither this field nor orderItem is assigned here, so both stay null until a subclass sets
     * them.
     */
    protected OrderClickHandler keyData;
    protected GetOrdersQuery.OrderItem orderItem;

    protected ItemPaymentStatusBindingBase(DataBindingComponent component, View root, int localFieldCount,
            AppCompatImageView imageView4, TextView textView2, TextView textView5, TextView textView4,
            TextView statusText) {
        super(component, root, localFieldCount);
        this.imageView4 = imageView4;
        this.textView2 = textView2;
        this.textView5 = textView5;
        this.textView4 = textView4;
        this.statusText = statusText;
    }
}
