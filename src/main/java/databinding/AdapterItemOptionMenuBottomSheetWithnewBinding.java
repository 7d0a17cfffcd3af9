/*
 * Forwards the binding component and inflated root unchanged to LayoutOnlyBinding's constructor;
 * the class declares nothing else of its own beyond that.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_item_option_menu_bottom_sheet_withnew, a layout that binds no variables. */
public class AdapterItemOptionMenuBottomSheetWithnewBinding extends LayoutOnlyBinding {
    public AdapterItemOptionMenuBottomSheetWithnewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
