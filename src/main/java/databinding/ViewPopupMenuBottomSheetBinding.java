/*
 * Hands the sheet's root to LayoutOnlyBinding, which stores this binding on it; no variable,
 * observable or pending binding exists here.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for view_popup_menu_bottom_sheet, a layout that binds no variables. */
public class ViewPopupMenuBottomSheetBinding extends LayoutOnlyBinding {
    public ViewPopupMenuBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
