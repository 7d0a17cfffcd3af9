package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardVm;
import com.app.dream11.ui.CountDownTimerTextView;
import com.garmeza.design.textview.D11TextView;

/**
 * Binding base of the chat's two-team share card: the teams' flags, names and picked-player
 * counts, the shared team's points, the site tag, the match status or the countdown to the round
 * lock and the tour name, bound to a TeamShareCardVm and a pre-round-lock flag.
 */
public abstract class BaseTeamShareCardBinding extends ViewDataBinding {
    public final ImageView firstFlagImage;
    public final ImageView secondFlagImage;
    public final D11TextView sharedPointsText;
    public final D11TextView siteTagText;
    public final D11TextView matchStatusText;
    public final D11TextView firstTeamNameText;
    public final D11TextView firstCountText;
    public final D11TextView secondTeamNameText;
    public final D11TextView secondCountText;
    public final D11TextView tourNameText;
    public final CountDownTimerTextView countdownTimer;
    @Bindable
    protected Boolean preRoundLock;
    @Bindable
    protected TeamShareCardVm teamShareCardVm;

    protected BaseTeamShareCardBinding(Object bindingComponent, View root, int fieldCount, ImageView firstFlagImage,
            ImageView secondFlagImage, D11TextView sharedPointsText, D11TextView siteTagText, D11TextView matchStatusText,
            D11TextView firstTeamNameText, D11TextView firstCountText, D11TextView secondTeamNameText,
            D11TextView secondCountText, D11TextView tourNameText, CountDownTimerTextView countdownTimer) {
        super(bindingComponent, root, fieldCount);
        this.firstFlagImage = firstFlagImage;
        this.secondFlagImage = secondFlagImage;
        this.sharedPointsText = sharedPointsText;
        this.siteTagText = siteTagText;
        this.matchStatusText = matchStatusText;
        this.firstTeamNameText = firstTeamNameText;
        this.firstCountText = firstCountText;
        this.secondTeamNameText = secondTeamNameText;
        this.secondCountText = secondCountText;
        this.tourNameText = tourNameText;
        this.countdownTimer = countdownTimer;
    }

    public abstract void setPreRoundLock(Boolean preRoundLock);

    public abstract void setViewModel(TeamShareCardVm teamShareCardVm);
}
