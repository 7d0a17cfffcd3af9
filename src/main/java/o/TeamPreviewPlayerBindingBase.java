/*
 * Abstract binding whose three views are handed in once by the constructor and kept in final
 * fields; playerInfo is the one bindable value, left for subclasses to set.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.teamselection.teampreivew.PreviewPlayerInfo;
import com.app.dream11.ui.CircularTextView;
import com.app.dream11.ui.TeamPreviewImageView;
import com.garmeza.design.textview.D11TextView;

/**
 * Binding base of one player in a team preview: the role circle, the player's image and the team
 * name under it, bound to a PreviewPlayerInfo.
 */
public abstract class TeamPreviewPlayerBindingBase extends ViewDataBinding {
    public final CircularTextView circleView;
    public final TeamPreviewImageView previewImage;
    public final D11TextView teamName;
    @Bindable
    protected PreviewPlayerInfo playerInfo;

    /**
     * fieldCount goes to ViewDataBinding as the number of observable fields it tracks for this
     * layout.
     */
    protected TeamPreviewPlayerBindingBase(Object bindingComponent, View root, int fieldCount, CircularTextView circleView, TeamPreviewImageView previewImage, D11TextView teamName) {
        super(bindingComponent, root, fieldCount);
        this.circleView = circleView;
        this.previewImage = previewImage;
        this.teamName = teamName;
    }
}
