/*
 * Forwards the component and root to LayoutOnlyBinding; the root gets this binding as its tag and
 * nothing is observed or rebound.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_group_leaderboard_single_row, a layout that binds no variables. */
public class LayoutGroupLeaderboardSingleRowBinding extends LayoutOnlyBinding {
    public LayoutGroupLeaderboardSingleRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
