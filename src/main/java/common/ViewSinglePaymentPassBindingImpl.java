package common;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.LayoutOnlyBinding;

/** The binding that the payment module's binder mapper creates for view_single_payment_pass, a layout that binds no variables. */
public class ViewSinglePaymentPassBindingImpl extends LayoutOnlyBinding {
    public ViewSinglePaymentPassBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
