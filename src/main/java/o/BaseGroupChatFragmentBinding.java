/*
 * The binding base for the group chat screen. It keeps the toolbar, the root layout and the two
 * FrameLayout containers. It also holds three included layout bindings (leaderboard, chat window,
 * input bar), the reaction overlay and the two message texts. The screen's GroupChatVM is the
 * bindable property: getGroupChatVM reads it and the subclass's setGroupChatVM sets it. All view
 * fields are final and set once by the constructor.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.reaction.ChatReactionOverlayView;
import com.app.dream11.chat.viewmodels.GroupChatVM;
import com.garmeza.design.textview.D11TextView;

import databinding.LayoutChatInputBarBinding;
import databinding.LayoutChatWindowBinding;
import databinding.LayoutGroupLeaderboardBinding;

/**
 * Base of the group chat screen's binding: the toolbar, the leaderboard band, the chat window, the
 * input bar and the exit-or-continue bar with their containers, the frozen-group and muted-user
 * messages and the reaction overlay, and the bound GroupChatVM.
 */
public abstract class BaseGroupChatFragmentBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ConstraintLayout rootLayout;
    public final FrameLayout inputBarContainer;
    public final FrameLayout exitAndBlockContainer;
    /**
     * Included layouts arrive as their own bindings, so their views are reached through these
     * three fields rather than through fields of this binding.
     */
    public final LayoutGroupLeaderboardBinding leaderboardBinding;
    public final LayoutChatWindowBinding chatWindowBinding;
    public final LayoutChatInputBarBinding inputBarBinding;
    public final ChatReactionOverlayView reactionOverlay;
    public final D11TextView groupFrozenMessageText;
    public final D11TextView userMutedMessageText;
    /**
     * Null until setGroupChatVM runs, so getGroupChatVM returns null before then.
     */
    @Bindable
    protected GroupChatVM groupChatVM;

    /**
     * The argument order must match the assignments below. Several arguments share a type, such as
     * the two FrameLayouts and the two D11TextViews, so swapping them would still compile.
     */
    protected BaseGroupChatFragmentBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar,
            ConstraintLayout rootLayout, FrameLayout inputBarContainer, FrameLayout exitAndBlockContainer,
            LayoutGroupLeaderboardBinding leaderboardBinding, LayoutChatWindowBinding chatWindowBinding,
            LayoutChatInputBarBinding inputBarBinding, ChatReactionOverlayView reactionOverlay,
            D11TextView groupFrozenMessageText, D11TextView userMutedMessageText) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.inputBarContainer = inputBarContainer;
        this.exitAndBlockContainer = exitAndBlockContainer;
        this.leaderboardBinding = leaderboardBinding;
        this.chatWindowBinding = chatWindowBinding;
        this.inputBarBinding = inputBarBinding;
        this.reactionOverlay = reactionOverlay;
        this.groupFrozenMessageText = groupFrozenMessageText;
        this.userMutedMessageText = userMutedMessageText;
    }

    public GroupChatVM getGroupChatVM() {
        return groupChatVM;
    }

    /**
     * Abstract here; a subclass decides how setting the view model updates the views.
     */
    public abstract void setGroupChatVM(GroupChatVM groupChatVM);
}
