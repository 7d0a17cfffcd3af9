/*
 * Passes the component and root unchanged to LayoutOnlyBinding, adding no fields or overrides, so
 * all binding behaviour comes from that superclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_pending_request_carousal_item, a layout that binds no variables. */
public class AdapterPendingRequestCarousalItemBinding extends LayoutOnlyBinding {
    public AdapterPendingRequestCarousalItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
