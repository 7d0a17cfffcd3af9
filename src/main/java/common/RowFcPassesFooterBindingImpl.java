/*
 * Adds nothing of its own: the binding component and inflated root go straight to
 * LayoutOnlyBinding, which does all the work.
 */
package common;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.LayoutOnlyBinding;

/** The binding that the payment module's binder mapper creates for row_fc_passes_footer, a layout that binds no variables. */
public class RowFcPassesFooterBindingImpl extends LayoutOnlyBinding {
    public RowFcPassesFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
