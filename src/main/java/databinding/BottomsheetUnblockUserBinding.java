/*
 * Passes the component and root straight to LayoutOnlyBinding; it stores nothing and leaves every
 * binding method to the superclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for bottomsheet_unblock_user, a layout that binds no variables. */
public class BottomsheetUnblockUserBinding extends LayoutOnlyBinding {
    public BottomsheetUnblockUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
