package common;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.LayoutOnlyBinding;

/** The binding that the payment module's binder mapper creates for view_purchase_section, a layout that binds no variables. */
public class ViewPurchaseSectionBindingImpl extends LayoutOnlyBinding {
    public ViewPurchaseSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
