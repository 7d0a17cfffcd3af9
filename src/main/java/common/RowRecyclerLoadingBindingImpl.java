/*
 * A named type for the loading row only; its constructor passes the component and root unchanged
 * to LayoutOnlyBinding.
 */
package common;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.LayoutOnlyBinding;

/** The binding that the payment module's binder mapper creates for row_recycler_loading, a layout that binds no variables. */
public class RowRecyclerLoadingBindingImpl extends LayoutOnlyBinding {
    public RowRecyclerLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
