/*
 * Hands the binding component and the inflated root straight to LayoutOnlyBinding; it keeps no
 * fields and applies no data of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_pending_request_carousal, a layout that binds no variables. */
public class AdapterPendingRequestCarousalBinding extends LayoutOnlyBinding {
    public AdapterPendingRequestCarousalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
