/*
 * Abstract data binding base for the chat empty state. It holds the views that the layout defines
 * and the bindable view model that a generated subclass binds.
 */
package o;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatEmptyStateVM;
import com.app.dream11.ui.pagerAnimation.Dream11PagerAnimationView;

/** The fields of the chat empty-state binding (adapter_chat_empty_state). */
public abstract class ChatEmptyStateBindingBase extends ViewDataBinding {
    public final Dream11PagerAnimationView pagerAnimation;
    public final ConstraintLayout container;
    public final View createGroupButton;
    public final View startDmButton;
    @Bindable
    protected ChatEmptyStateVM mViewModel;

    /**
     * The subclass passes in the views after the layout is inflated; this base only stores them.
     */
    protected ChatEmptyStateBindingBase(Object component, View root, int localFieldCount,
            Dream11PagerAnimationView pagerAnimation, ConstraintLayout container, View createGroupButton,
            View startDmButton) {
        super(component, root, localFieldCount);
        this.pagerAnimation = pagerAnimation;
        this.container = container;
        this.createGroupButton = createGroupButton;
        this.startDmButton = startDmButton;
    }
}
