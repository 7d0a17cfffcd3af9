/*
 * Hands the component and root view to LayoutOnlyBinding unchanged, adding no state and no binding
 * steps of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for bottomsheet_block_user, a layout that binds no variables. */
public class BottomsheetBlockUserBinding extends LayoutOnlyBinding {
    public BottomsheetBlockUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
