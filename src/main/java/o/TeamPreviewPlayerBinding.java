/*
 * Data binding for a team-preview player layout, where one variable, the player info, drives the
 * badge circle, the preview image and the team-name label. Setting that variable or invalidating
 * ORs or sets bits in mDirtyFlags under the instance lock and requests a rebind. executeBindings
 * then takes and clears the flags together, derives the home or away colors, the title background,
 * the badge text and the badge visibility, and applies them only when bit 1 or bit 2 was set.
 */
package o;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.dream11.model.PlayerRole;
import com.app.dream11.teamselection.teampreivew.PreviewPlayerInfo;
import com.app.dream11.ui.CircularTextView;
import com.app.dream11.ui.TeamPreviewImageView;
import com.garmeza.design.textview.D11TextView;
import binding.VisibilityBindingAdapter;

public class TeamPreviewPlayerBinding extends TeamPreviewPlayerBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public TeamPreviewPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings locates the layout's 4 views; the constructor below reads index 0 as the
        // root container, 1 as the preview image, 2 as the circle and 3 as the team name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TeamPreviewPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircularTextView) bindings[2], (TeamPreviewImageView) bindings[1], (D11TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.circleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.previewImage.setTag(null);
        this.teamName.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first executeBindings applies everything, even if no player info was
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending bit 1 is replaced; bit 2 alone still
            // triggers a full pass because executeBindings tests mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 62 is accepted and stored through setPlayerInfo; any other id returns false and
        // stores nothing.
        if (62 == variableId) {
            setPlayerInfo((PreviewPlayerInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPlayerInfo(PreviewPlayerInfo playerInfo) {
        this.playerInfo = playerInfo;
        synchronized (this) {
            // The OR keeps any pending invalidate-all bit.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String playerInfoTitle = null;
        int teamNameTextColor = 0;
        String playerInfoShortName = null;
        Drawable titleBackground = null;
        boolean playerInfoHomeTeam = false;
        int visibility = 0;
        int circleTextColor = 0;
        int circleBgColor = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Because the flags are read and cleared under the lock, a change made during the rest
            // of this pass sets fresh bits for the next pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        PreviewPlayerInfo playerInfo = this.playerInfo;
        // bit 1: player info changed, bit 2: everything invalidated
        if ((dirtyFlags & 3) != 0) {
            PlayerRole playerInfoHighlight = null;

            // A null player info leaves the title, highlight and short name null and treats the
            // player as away.
            if (playerInfo != null) {
                playerInfoHighlight = playerInfo.getHighlight();
                playerInfoTitle = playerInfo.getTitle();
                playerInfoHomeTeam = playerInfo.isHomeTeam();
            }
            if ((dirtyFlags & 3) != 0) {
                if (playerInfoHomeTeam) {
                    dirtyFlags |= 8 | 32 | 512 | 2048;
                } else {
                    dirtyFlags |= 4 | 16 | 256 | 1024;
                }
            }
            if (playerInfoHighlight != null) {
                playerInfoShortName = playerInfoHighlight.getShortName();
            }
            boolean highlightNull = (playerInfoHighlight) == (null);
            if ((dirtyFlags & 3) != 0) {
                if (highlightNull) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            // the role badge is hidden when the player has no highlight
            visibility = highlightNull ? View.GONE : View.VISIBLE;
            // Each of the four values chooses between two resources by home or away: a home player
            // gets a white badge background, and an away player gets white badge text.
            circleBgColor = playerInfoHomeTeam ? getColorFromResource(circleView, com.alralin.commons.R.color.white) : getColorFromResource(circleView, 2131099716);
            titleBackground = playerInfoHomeTeam ? AppCompatResources.getDrawable(teamName.getContext(), com.app.dream11Pro.R.drawable.preview_home_title_background) : AppCompatResources.getDrawable(teamName.getContext(), com.app.dream11Pro.R.drawable.preview_away_title_background);
            circleTextColor = playerInfoHomeTeam ? getColorFromResource(circleView, 2131099706) : getColorFromResource(circleView, com.alralin.commons.R.color.white);
            teamNameTextColor = playerInfoHomeTeam ? getColorFromResource(teamName, 2131099880) : getColorFromResource(teamName, 2131099904);
        }
        // Views are touched only when bit 1 or bit 2 was taken; with dirtyFlags 0 the pass changes
        // nothing.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.circleView, playerInfoShortName);
            this.circleView.setTextColor(circleTextColor);
            VisibilityBindingAdapter.setVisibility(circleView, visibility);
            CircularTextView.setBgColorInt(circleView, circleBgColor);
            // The stroke reuses the text color, so the outline and the text always match.
            CircularTextView.setStrokeColor(circleView, circleTextColor);
            TeamPreviewImageView.setPlayerInfo(previewImage, playerInfo);
            ViewBindingAdapter.setBackground(teamName, titleBackground);
            TextViewBindingAdapter.setText(teamName, playerInfoTitle);
            teamName.setTextColor(teamNameTextColor);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }
}
