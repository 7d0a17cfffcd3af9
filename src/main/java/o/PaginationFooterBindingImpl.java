/*
 * Shows or hides a pagination progress bar based on PaginationVM.isLoading(). The view model
 * itself is registered as observable slot 0, so a catch-all change or a change to its property 52
 * marks the binding dirty. executeBindings then turns the loading flag into a View visibility
 * constant.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.ui.PaginationVM;

public class PaginationFooterBindingImpl extends PaginationFooterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 is model set or a catch-all change, 2 is property 52 changed, and 4 is full
     * invalidation. Mask 7 covers all three.
     */
    private long dirtyFlags;

    public PaginationFooterBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private PaginationFooterBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // One observable slot, used for the view model itself.
        super(dataBindingComponent, view, 1, (ProgressBar) bindings[1]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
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
        if (62 == variableId) {
            setViewModel((PaginationVM) variable);
            return true;
        }
        return false;
    }

    @Override // o.PaginationFooterBinding
    public void setViewModel(PaginationVM paginationVM) {
        // Registering the new model drops the previous model's listener and attaches
        // onLoadingChanged to the new one. Passing null only unregisters.
        updateRegistration(0, paginationVM);
        this.viewModel = paginationVM;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadingChanged(fieldId);
            default:
                return false;
        }
    }

    private boolean onLoadingChanged(int fieldId) {
        // Field id 0, the catch-all, shares bit 1 with setViewModel. Id 52 gets its own bit 2, and
        // any other property id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 52) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaginationVM paginationVM = this.viewModel;
        // 0 is View.VISIBLE, and the 8 set below is View.GONE.
        int visibility = 0;
        long changedFlags = flags & 7;
        if (changedFlags != 0) {
            // A null model counts as not loading.
            boolean loading = paginationVM != null ? paginationVM.isLoading() : false;
            if (changedFlags != 0) {
                flags |= loading ? 16 : 8;
            }
            // the progress bar is gone while nothing is loading
            if (!loading) {
                visibility = 8;
            }
        }
        // Example: property 52 fires and flags=2. 2&7 is nonzero and isLoading() returns true, so
        // visibility stays 0 and the bar is shown.
        if ((7 & flags) != 0) {
            BindingAdapters.setVisibility(this.progressBar, visibility);
        }
    }
}
