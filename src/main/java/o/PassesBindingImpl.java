/*
 * Binds the passes screen layout, whose only bound variable is a nullable Boolean that shows or
 * hides the progress bar. setVisible and invalidateAll mark dirty bits and request a rebind;
 * executeBindings then reads and clears the bits and pushes the matching visibility value to the
 * progress bar.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class PassesBindingImpl extends PassesBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a change to visible and bit 2 a full invalidate; invalidateAll in the
     * constructor replaces the initial -1 with 2.
     */
    private long dirtyFlags = -1;

    static {
        // Slots 2 to 11 are views found by id; slot 0 is the root and slot 1 the progress bar, for
        // 12 slots in all.
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.clToolbar, 4);
        sViewsWithIds.put(R.id.viewTop, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.ivClose, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.rvFCPasses, 10);
        sViewsWithIds.put(R.id.tvNoPasses, 11);
    }

    public PassesBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, INCLUDES, sViewsWithIds));
    }

    private PassesBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order decides which view each superclass field gets, such as slot 1 for progressBar
        // and slot 8 for ivClose.
        super(dataBindingComponent, view, 0, (AppBarLayout) objArr[2], (ImageView) objArr[8], (ProgressBar) objArr[1], (RecyclerView) objArr[10], (Toolbar) objArr[9], (TextView) objArr[11]);
        ((CoordinatorLayout) objArr[0]).setTag((Object) null);
        this.progressBar.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Any other variable id is reported as unhandled by returning false.
        if (BR.visible != i) {
            return false;
        }
        setVisible((Boolean) obj);
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public void setVisible(Boolean bool) {
        this.visible = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        int i;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.visible;
        // Mask 3 covers both a change to visible and a full invalidate, so either one refreshes
        // the progress bar.
        long j2 = j & 3;
        if (j2 != 0) {
            // A null visible unboxes to false, so the bar stays hidden until the value is set to
            // true.
            boolean safeUnbox = ViewDataBinding.safeUnbox(bool);
            if (j2 != 0) {
                if (safeUnbox) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            // 0 and 8 are the values of View.VISIBLE and View.GONE; for example setVisible(false)
            // sets bit 1, and the next pass hands 8 to setVisibility.
            if (safeUnbox) {
                i = 0;
            } else {
                i = 8;
            }
        } else {
            i = 0;
        }
        if ((j & 3) != 0) {
            ViewBindingAdapters.setVisibility(this.progressBar, i);
        }
    }
}
