/*
 * Data binding for a layout with a root ConstraintLayout and a D11TextView but no bindable
 * variables. setVariable reports success for any id yet stores nothing, field changes never mark
 * work, and executeBindings only clears the dirty flag. Construction maps six views, clears the
 * root tag and invalidates, which requests a first rebind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmeza.design.textview.D11TextView;

public class onWindowStartingActionMode extends AppCompatDelegateImpl$Api26Impl {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    // view ids mapped to their binding indices
    static {
        sViewsWithIds.put(2131362813, 1);
        sViewsWithIds.put(2131362815, 2);
        sViewsWithIds.put(2131364067, 3);
        sViewsWithIds.put(2131364064, 4);
        sViewsWithIds.put(2131362135, 5);
    }

    public onWindowStartingActionMode(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a six-slot array: slot 0 holds the root ConstraintLayout and slots 1
        // to 5 follow the ids in sViewsWithIds; slot 5 is handed to the superclass as the text
        // view.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private onWindowStartingActionMode(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (D11TextView) objArr[5]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit suffices because nothing is bound; hasPendingBindings stays true
            // until executeBindings resets the flags to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
