/*
 * A named subclass of LayoutOnlyBinding, so the binder mapper has a concrete type to create for
 * this layout.
 */
package common;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.LayoutOnlyBinding;

/** The binding that the payment module's binder mapper creates for view_multi_payment_product, a layout that binds no variables. */
public class ViewMultiPaymentProductBindingImpl extends LayoutOnlyBinding {
    /**
     * All setup, including the root view, is passed on to LayoutOnlyBinding.
     */
    public ViewMultiPaymentProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
