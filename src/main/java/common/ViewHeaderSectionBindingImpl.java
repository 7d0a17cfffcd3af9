/*
 * A named subclass of LayoutOnlyBinding, so the binder mapper has a concrete type to create for
 * this layout.
 */
package common;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.LayoutOnlyBinding;

/** The binding that the payment module's binder mapper creates for view_header_section, a layout that binds no variables. */
public class ViewHeaderSectionBindingImpl extends LayoutOnlyBinding {
    /**
     * All setup, including the root view, is left to LayoutOnlyBinding.
     */
    public ViewHeaderSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
