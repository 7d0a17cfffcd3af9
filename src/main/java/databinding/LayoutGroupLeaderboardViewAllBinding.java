/*
 * All behaviour comes from LayoutOnlyBinding: the root is tagged with this binding, and every
 * variable id is refused with false.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_group_leaderboard_view_all, a layout that binds no variables. */
public class LayoutGroupLeaderboardViewAllBinding extends LayoutOnlyBinding {
    public LayoutGroupLeaderboardViewAllBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
