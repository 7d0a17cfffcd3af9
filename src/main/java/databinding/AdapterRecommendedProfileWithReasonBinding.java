/*
 * Hands the component and inflated root to LayoutOnlyBinding unchanged and adds no fields,
 * variables or binding steps of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_recommended_profile_with_reason, a layout that binds no variables. */
public class AdapterRecommendedProfileWithReasonBinding extends LayoutOnlyBinding {
    public AdapterRecommendedProfileWithReasonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
