/*
 * Hands the binding component and root to LayoutOnlyBinding as given; no fields, variables or
 * overrides are added on top.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_shimmer_saved_cards, a layout that binds no variables. */
public class AdapterShimmerSavedCardsBinding extends LayoutOnlyBinding {
    public AdapterShimmerSavedCardsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
