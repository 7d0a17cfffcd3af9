/*
 * Data binding for a layout whose only bound state is isLoading, shown through a
 * ShimmerFrameLayout. Setters record changes in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those flags, then pushes isLoading into the
 * shimmer.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public class dismissPopups extends checkCloseActionMenu
{
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    private static final SparseIntArray sViewsWithIds = null;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private long mDirtyFlags;
    
    public dismissPopups(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, dismissPopups.sIncludes, dismissPopups.sViewsWithIds));
    }
    
    /**
     * mapBindings collects two views. Index 0 is the ShimmerFrameLayout handed to the superclass,
     * and index 1 is a LinearLayout whose tag is cleared.
     */
    private dismissPopups(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ShimmerFrameLayout)array[0]);
        this.mDirtyFlags = -1L;
        ((LinearLayout)array[1]).setTag((Object)null);
        super.shimmerLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh. It overwrites rather than ORs the flags, yet any
            // nonzero value still passes the 0x3 mask in executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        final boolean b = true;
        boolean b2;
        // Only binding id 92 is recognised; any other id returns false and leaves state untouched.
        if (92 == n) {
            this.setIsLoading((Boolean)o);
            b2 = b;
        }
        else {
            b2 = false;
        }
        return b2;
    }
    
    @Override
    public void setIsLoading(final Boolean isLoading) {
        super.mIsLoading = isLoading;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(92);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean isLoading = super.mIsLoading;
        // Example: after setIsLoading(null) the flags are 1, so n is 1. safeUnbox turns null into
        // false, so the shimmer stops, while setVisible receives the raw null.
        final long n = mDirtyFlags & 0x3L;
        boolean value = false;
        if (n != 0L) {
            value = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
        }
        if (n != 0L) {
            findExpandedIndex.setVisible(super.shimmerLayout, isLoading);
            findExpandedIndex.setShimmerActive(super.shimmerLayout, value);
        }
    }
}
