/*
 * A data-binding base class that holds the card layout's views as public final fields. The fields
 * are assigned once in the constructor and stay fixed for the life of the binding. The three
 * shell-loader fields are nested bindings of an included layout, not plain views. Subclasses
 * implement setViewModel, which is the public way to set the protected viewModel field.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.DynamicChatContestCardVM;
import com.app.dream11.ui.CountDownTimerTextView;
import com.garmeza.design.textview.D11TextView;

import databinding.LayoutDynamicContestCardShellLoaderBinding;

/** The fields of the dynamic contest card binding (layout_chat_dynamic_contest_card). */
public abstract class DynamicChatContestCardBindingBase extends ViewDataBinding {
    /**
     * The image fields reference the layout's ImageView children directly, so callers need no view
     * lookups.
     */
    public final ImageView ivContestEntrySize;
    public final ImageView ivTeam1Flag;
    public final ImageView ivTeam2Flag;
    public final ImageView ivHasUserWon;
    /**
     * Each shell-loader field is a binding of the included loader layout, giving access to that
     * layout's own views and its root.
     */
    public final LayoutDynamicContestCardShellLoaderBinding shellLoaderBottom;
    public final ConstraintLayout viewJoinButton;
    public final ConstraintLayout viewJoinedLayout;
    public final ConstraintLayout viewNotJoinedLayout;
    public final LayoutDynamicContestCardShellLoaderBinding shellLoaderPrizePool;
    public final LayoutDynamicContestCardShellLoaderBinding shellLoaderTop;
    public final D11TextView textTvCentre;
    public final D11TextView textContestName;
    /**
     * This field is typed CountDownTimerTextView instead of D11TextView, so callers get that type
     * without a cast.
     */
    public final CountDownTimerTextView viewCountDownTimer;
    public final D11TextView textTvEnd;
    public final D11TextView textContestEntry;
    public final D11TextView viewHighestRankLabel;
    public final D11TextView textJoinButton;
    public final D11TextView textLabelCentre;
    public final D11TextView textLabelEnd;
    public final D11TextView textMatchStatus;
    public final D11TextView textPrizePoolLabel;
    public final D11TextView textPrizePool;
    public final D11TextView viewSlugName;
    public final D11TextView textTourName;
    public final D11TextView textWinningRank;
    public final D11TextView textWinningAmount;
    public final ConstraintLayout layoutWinningView;
    @Bindable
    protected DynamicChatContestCardVM viewModel;

    /**
     * The arguments must come in the same order as the fields. Most are D11TextView, so two
     * swapped text views would still compile and put the wrong view in each field.
     */
    protected DynamicChatContestCardBindingBase(Object component, View root, int localFieldCount,
            ImageView ivContestEntrySize,
            ImageView ivTeam1Flag,
            ImageView ivTeam2Flag,
            ImageView ivHasUserWon,
            LayoutDynamicContestCardShellLoaderBinding shellLoaderBottom,
            ConstraintLayout viewJoinButton,
            ConstraintLayout viewJoinedLayout,
            ConstraintLayout viewNotJoinedLayout,
            LayoutDynamicContestCardShellLoaderBinding shellLoaderPrizePool,
            LayoutDynamicContestCardShellLoaderBinding shellLoaderTop,
            D11TextView textTvCentre,
            D11TextView textContestName,
            CountDownTimerTextView viewCountDownTimer,
            D11TextView textTvEnd,
            D11TextView textContestEntry,
            D11TextView viewHighestRankLabel,
            D11TextView textJoinButton,
            D11TextView textLabelCentre,
            D11TextView textLabelEnd,
            D11TextView textMatchStatus,
            D11TextView textPrizePoolLabel,
            D11TextView textPrizePool,
            D11TextView viewSlugName,
            D11TextView textTourName,
            D11TextView textWinningRank,
            D11TextView textWinningAmount,
            ConstraintLayout layoutWinningView) {
        // ViewDataBinding takes the binding component, the root view, and the number of observable
        // local fields it tracks.
        super(component, root, localFieldCount);
        this.ivContestEntrySize = ivContestEntrySize;
        this.ivTeam1Flag = ivTeam1Flag;
        this.ivTeam2Flag = ivTeam2Flag;
        this.ivHasUserWon = ivHasUserWon;
        this.shellLoaderBottom = shellLoaderBottom;
        this.viewJoinButton = viewJoinButton;
        this.viewJoinedLayout = viewJoinedLayout;
        this.viewNotJoinedLayout = viewNotJoinedLayout;
        this.shellLoaderPrizePool = shellLoaderPrizePool;
        this.shellLoaderTop = shellLoaderTop;
        this.textTvCentre = textTvCentre;
        this.textContestName = textContestName;
        this.viewCountDownTimer = viewCountDownTimer;
        this.textTvEnd = textTvEnd;
        this.textContestEntry = textContestEntry;
        this.viewHighestRankLabel = viewHighestRankLabel;
        this.textJoinButton = textJoinButton;
        this.textLabelCentre = textLabelCentre;
        this.textLabelEnd = textLabelEnd;
        this.textMatchStatus = textMatchStatus;
        this.textPrizePoolLabel = textPrizePoolLabel;
        this.textPrizePool = textPrizePool;
        this.viewSlugName = viewSlugName;
        this.textTourName = textTourName;
        this.textWinningRank = textWinningRank;
        this.textWinningAmount = textWinningAmount;
        this.layoutWinningView = layoutWinningView;
    }

    /**
     * Because viewModel is protected, code outside subclasses can set the model only through this
     * method.
     */
    public abstract void setViewModel(DynamicChatContestCardVM viewModel);
}
