/*
 * Its only member hands the component and root to LayoutOnlyBinding; setVariable then returns
 * false for any id and executeBindings does nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_group_leaderboard_empty_state, a layout that binds no variables. */
public class LayoutGroupLeaderboardEmptyStateBinding extends LayoutOnlyBinding {
    public LayoutGroupLeaderboardEmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
