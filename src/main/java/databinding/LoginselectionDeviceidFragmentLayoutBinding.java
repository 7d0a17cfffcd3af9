/*
 * Everything is done by LayoutOnlyBinding: the root is tagged with this binding, no fields are
 * observed and variables are refused.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for loginselection_deviceid_fragment_layout, a layout that binds no variables. */
public class LoginselectionDeviceidFragmentLayoutBinding extends LayoutOnlyBinding {
    public LoginselectionDeviceidFragmentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
