/*
 * An abstract data-binding base whose constructor only passes the binding component, root view and
 * local field count on to ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of the pass listing layout (view_payment_listing). */
public abstract class PaymentListingBinding extends ViewDataBinding {
    protected PaymentListingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
