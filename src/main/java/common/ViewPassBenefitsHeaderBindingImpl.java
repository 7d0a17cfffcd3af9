package common;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.LayoutOnlyBinding;

/** The binding that the payment module's binder mapper creates for view_pass_benefits_header, a layout that binds no variables. */
public class ViewPassBenefitsHeaderBindingImpl extends LayoutOnlyBinding {
    public ViewPassBenefitsHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
