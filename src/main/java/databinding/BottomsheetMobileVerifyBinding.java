/*
 * Forwards the component and inflated root to LayoutOnlyBinding unchanged, holding no state and
 * applying no data of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for bottomsheet_mobile_verify, a layout that binds no variables. */
public class BottomsheetMobileVerifyBinding extends LayoutOnlyBinding {
    public BottomsheetMobileVerifyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
