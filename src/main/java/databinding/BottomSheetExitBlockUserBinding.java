/*
 * Forwards the binding component and root straight to LayoutOnlyBinding; it stores nothing and
 * overrides nothing of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for bottom_sheet_exit_block_user, a layout that binds no variables. */
public class BottomSheetExitBlockUserBinding extends LayoutOnlyBinding {
    public BottomSheetExitBlockUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
