/*
 * The constructor passes the binding component and root view straight to LayoutOnlyBinding; this
 * subclass adds no fields, bindings or logic.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_item_option_menu_bottom_sheet_v2, a layout that binds no variables. */
public class AdapterItemOptionMenuBottomSheetV2Binding extends LayoutOnlyBinding {
    public AdapterItemOptionMenuBottomSheetV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
