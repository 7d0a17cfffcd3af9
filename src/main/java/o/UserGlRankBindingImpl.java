/*
 * Binds a UserGlRankVm to a rank row: an arrow drawable, a sport icon loaded from a string, rank
 * and tour name text, and a click action on the container. The model is a plain variable, so
 * setViewModel and invalidateAll are the only ways to mark the binding dirty. A dirty pass
 * rewrites all five values at once.
 */
package o;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.viewmodels.UserGlRankVm;
import com.garmeza.design.textview.D11TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class UserGlRankBindingImpl extends UserGlRankBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 is model set and 2 is full invalidation, and both are covered by mask 3.
     */
    private long dirtyFlags;
    private final ConstraintLayout rankContainer;

    public UserGlRankBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Five slots, with the ConstraintLayout root at index 0 and the image and text views at
        // indices 1 to 4.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private UserGlRankBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[4], (ImageView) bindings[1], (D11TextView) bindings[3], (D11TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rankArrowImage.setTag(null);
        this.sportIconImage.setTag(null);
        this.rankContainer = (ConstraintLayout) bindings[0];
        this.rankContainer.setTag(null);
        this.rankText.setTag(null);
        this.tourNameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // 62 is the one variable id accepted. A value of another type under that id fails the
        // cast.
        if (62 == variableId) {
            setViewModel((UserGlRankVm) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(UserGlRankVm userGlRankVm) {
        this.viewModel = userGlRankVm;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        Drawable rankArrow;
        String rank;
        Function0<Unit> onEntryPointBandClicked;
        String sportIcon;
        String tourName;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserGlRankVm userGlRankVm = this.viewModel;
        long changedFlags = flags & 3;
        // A null model leaves every value null, and those nulls are passed to every adapter below.
        if (changedFlags != 0 && userGlRankVm != null) {
            sportIcon = userGlRankVm.getSportIcon();
            tourName = userGlRankVm.getTourName();
            rankArrow = userGlRankVm.getRankArrow();
            rank = userGlRankVm.getRank();
            onEntryPointBandClicked = userGlRankVm.getOnEntryPointBandClicked();
        } else {
            onEntryPointBandClicked = null;
            rankArrow = null;
            rank = null;
            sportIcon = null;
            tourName = null;
        }
        if (changedFlags != 0) {
            CommonBindingAdapters.setImageDrawable(this.rankArrowImage, rankArrow);
            // Only the icon string is given to loadImage. The other arguments are null or false.
            ImageBindingAdapters.loadImage(this.sportIconImage, sportIcon, null, null, false, null, null, null);
            // The container's click runs the model's Function0, and a null function is passed
            // through as is.
            ViewBindingAdapters.setOnClick(this.rankContainer, onEntryPointBandClicked);
            TextViewBindingAdapter.setText(this.rankText, rank);
            TextViewBindingAdapter.setText(this.tourNameText, tourName);
        }
    }
}
