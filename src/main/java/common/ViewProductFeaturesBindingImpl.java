package common;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.LayoutOnlyBinding;

/** The binding that the payment module's binder mapper creates for view_product_features, a layout that binds no variables. */
public class ViewProductFeaturesBindingImpl extends LayoutOnlyBinding {
    public ViewProductFeaturesBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
