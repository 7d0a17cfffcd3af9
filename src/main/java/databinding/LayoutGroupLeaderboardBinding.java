/*
 * Hands the component and root to o.GroupLeaderboardBindingImpl unchanged and declares nothing
 * else, so its behaviour is wholly that class's.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_group_leaderboard: o.GroupLeaderboardBindingImpl's. */
public class LayoutGroupLeaderboardBinding extends o.GroupLeaderboardBindingImpl {
    public LayoutGroupLeaderboardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
