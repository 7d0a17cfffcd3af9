/*
 * Hands the component and inflated root to LayoutOnlyBinding unchanged, holding no state and
 * adding no binding logic.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for component_recommended_profile, a layout that binds no variables. */
public class ComponentRecommendedProfileBinding extends LayoutOnlyBinding {
    public ComponentRecommendedProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
