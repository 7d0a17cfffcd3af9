package common;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.LayoutOnlyBinding;

/** The binding that the payment module's binder mapper creates for view_pass_benefits_footer, a layout that binds no variables. */
public class ViewPassBenefitsFooterBindingImpl extends LayoutOnlyBinding {
    public ViewPassBenefitsFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
