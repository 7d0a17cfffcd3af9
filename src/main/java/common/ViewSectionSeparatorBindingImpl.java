package common;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.LayoutOnlyBinding;

/** The binding that the payment module's binder mapper creates for view_section_separator, a layout that binds no variables. */
public class ViewSectionSeparatorBindingImpl extends LayoutOnlyBinding {
    public ViewSectionSeparatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
