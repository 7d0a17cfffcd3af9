/*
 * Holds the views of the group leaderboard band and the GroupLeaderboardVM bound to it, as the
 * abstract base of its data binding. The constructor keeps the already-found icon, root layout,
 * list and button in final fields. A subclass's setViewModel stores the model in the protected
 * bindable field, which the layout's expressions read.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import com.app.dream11.chat.viewmodels.GroupLeaderboardVM;
import com.app.dream11.ui.DreamRecyclerView;

/**
 * Base binding for the group leaderboard band of a group chat. Subclasses implement setViewModel
 * and keep the bound view model in the bindable field.
 */
public abstract class GroupLeaderboardBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView tourIcon;
    public final ConstraintLayout rootLayout;
    public final DreamRecyclerView recyclerView;
    public final ImageView tourButton;
    @Bindable
    protected GroupLeaderboardVM viewModel;

    public abstract void setViewModel(GroupLeaderboardVM viewModel);

    protected GroupLeaderboardBinding(Object bindingComponent, View root, int localFieldCount, ImageView tourIcon, ConstraintLayout rootLayout, DreamRecyclerView recyclerView, ImageView tourButton) {
        // The base binding is set up first, with localFieldCount passed on as given.
        super(bindingComponent, root, localFieldCount);
        this.tourIcon = tourIcon;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.tourButton = tourButton;
    }
}
