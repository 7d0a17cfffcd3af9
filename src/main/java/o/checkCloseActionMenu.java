/*
 * An abstract data binding for a layout built around a ShimmerFrameLayout; it exposes that view
 * and one bindable isLoading variable, whose setter the subclass supplies.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of a shimmer placeholder layout with one variable, isLoading; dismissPopups is its
 * implementation.
 */
public abstract class checkCloseActionMenu extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * A boxed Boolean, so it may be null until setIsLoading is first called.
     */
    @Bindable
    protected Boolean mIsLoading;

    protected checkCloseActionMenu(Object bindingComponent, View root, int localFieldCount, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setIsLoading(Boolean isLoading);
}
