/*
 * Keeps every view of the one-to-one chat screen as a final public field, handed in once through
 * the constructor. Screen code can then reach the toolbar, the banner's team names and scores, the
 * acceptance area, the input container and the reaction overlay without finding views. Binding a
 * OneToOneChatVM into them is left to a subclass through the abstract setViewModel. getViewModel
 * only returns the viewModel field, which stays null until a subclass assigns it, and which,
 * unlike in the message-row bindings, has no m prefix.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.reaction.ChatReactionOverlayView;
import com.app.dream11.chat.viewmodels.OneToOneChatVM;
import com.garmeza.design.textview.D11TextView;

/**
 * Base of the one-to-one chat window's binding: the toolbar, the head-to-head score banner, the
 * acceptance bar with its description, the bottom message and call to action, the input bar's
 * container and the reaction overlay, and the bound OneToOneChatVM.
 */
public abstract class OneToOneChatBinding extends ViewDataBinding {
    public final Toolbar chatToolbar;
    public final FrameLayout inputBarContainer;
    public final ConstraintLayout h2hBanner;
    public final ConstraintLayout h2hBannerContent;
    public final LinearLayout acceptanceContainer;
    public final ChatReactionOverlayView reactionOverlayView;
    /**
     * The four banner texts come in the order opponent name, opponent score, own name, own score,
     * the same order the constructor takes them in.
     */
    public final D11TextView opponentTeamNameText;
    public final D11TextView opponentScoreText;
    public final D11TextView selfTeamNameText;
    public final D11TextView selfScoreText;
    public final D11TextView descriptionText;
    public final D11TextView bottomCtaText;
    public final D11TextView bottomMessageText;
    @Bindable
    protected OneToOneChatVM viewModel;

    protected OneToOneChatBinding(Object bindingComponent, View root, int localFieldCount, Toolbar chatToolbar,
            FrameLayout inputBarContainer, ConstraintLayout h2hBanner, ConstraintLayout h2hBannerContent,
            LinearLayout acceptanceContainer, ChatReactionOverlayView reactionOverlayView,
            D11TextView opponentTeamNameText, D11TextView opponentScoreText, D11TextView selfTeamNameText,
            D11TextView selfScoreText, D11TextView descriptionText, D11TextView bottomCtaText,
            D11TextView bottomMessageText) {
        // localFieldCount, the number of observable fields the subclass tracks, goes straight to
        // ViewDataBinding along with the root view.
        super(bindingComponent, root, localFieldCount);
        this.chatToolbar = chatToolbar;
        this.inputBarContainer = inputBarContainer;
        this.h2hBanner = h2hBanner;
        this.h2hBannerContent = h2hBannerContent;
        this.acceptanceContainer = acceptanceContainer;
        this.reactionOverlayView = reactionOverlayView;
        this.opponentTeamNameText = opponentTeamNameText;
        this.opponentScoreText = opponentScoreText;
        this.selfTeamNameText = selfTeamNameText;
        this.selfScoreText = selfScoreText;
        this.descriptionText = descriptionText;
        this.bottomCtaText = bottomCtaText;
        this.bottomMessageText = bottomMessageText;
    }

    public OneToOneChatVM getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(OneToOneChatVM viewModel);
}
