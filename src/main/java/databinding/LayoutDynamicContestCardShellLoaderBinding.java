/*
 * Shows or hides the loader's root view from one Boolean, using a single dirty flag instead of a
 * bit mask. setLoading and invalidateAll set the flag and request a rebind; executeBindings clears
 * it under the lock and applies the visibility. No variable ids or observable fields take part.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding that the app's binder mapper creates for layout_dynamic_contest_card_shell_loader:
 * the loader placeholder of the dynamic contest card, shown while the card's data loads.
 */
public class LayoutDynamicContestCardShellLoaderBinding extends ViewDataBinding {
    private Boolean loading;
    /**
     * Starts true so hasPendingBindings reports work before the first executeBindings runs.
     */
    private boolean dirty = true;

    public LayoutDynamicContestCardShellLoaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the root is hidden right away while loading is still null.
        invalidateAll();
    }

    /** True shows the loader; false or null removes it from the layout. */
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        // Null and false both give GONE, so the loader stays hidden until setLoading(true); GONE
        // also frees the space the loader took in its parent.
        getRoot().setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable id is accepted, so loading can be set only through setLoading.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
