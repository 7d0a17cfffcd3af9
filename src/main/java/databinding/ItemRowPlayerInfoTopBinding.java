/*
 * Forwards the component and root view to LayoutOnlyBinding unchanged; no state or binding steps
 * are added here.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for item_row_player_info_top, a layout that binds no variables. */
public class ItemRowPlayerInfoTopBinding extends LayoutOnlyBinding {
    public ItemRowPlayerInfoTopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
