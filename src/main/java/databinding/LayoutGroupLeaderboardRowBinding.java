/*
 * The constructor forwards to LayoutOnlyBinding, so the binding is stored on the row's root view
 * and it accepts no variables.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_group_leaderboard_row, a layout that binds no variables. */
public class LayoutGroupLeaderboardRowBinding extends LayoutOnlyBinding {
    public LayoutGroupLeaderboardRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
