/*
 * Forwards the binding component and root view to LayoutOnlyBinding untouched; it holds no state
 * and overrides nothing from the superclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_recommended_profile, a layout that binds no variables. */
public class AdapterRecommendedProfileBinding extends LayoutOnlyBinding {
    public AdapterRecommendedProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
