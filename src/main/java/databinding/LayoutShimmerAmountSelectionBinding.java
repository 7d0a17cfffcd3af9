/*
 * Forwards to LayoutOnlyBinding: DataBindingUtil.getBinding on the root finds this object, and it
 * holds nothing to bind.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_shimmer_amount_selection, a layout that binds no variables. */
public class LayoutShimmerAmountSelectionBinding extends LayoutOnlyBinding {
    public LayoutShimmerAmountSelectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
