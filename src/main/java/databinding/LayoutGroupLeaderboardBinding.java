package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_group_leaderboard, a layout that binds no variables. */
public class LayoutGroupLeaderboardBinding extends LayoutOnlyBinding {
    public LayoutGroupLeaderboardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
