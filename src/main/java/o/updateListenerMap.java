/*
 * Data-binding class for a layout whose root is a ConstraintLayout with fifteen id'd child views;
 * it binds no variables and observes no fields. The public constructor locates the views through
 * mapBindings and then delegates to the private one, which sets up tags and marks everything
 * dirty. invalidateAll, hasPendingBindings and executeBindings share one dirty-flag word:
 * invalidation sets it, execution clears it, and the pending check reads it. All three touch the
 * flag only inside synchronized(this).
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class updateListenerMap extends scheduleListenerRetry {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each child view id to its slot in the bindings array, slots 1 to 15; slot 0 holds the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.app.dream11Pro.R.id.ivBackArrow, 1);
        sViewsWithIds.put(com.app.dream11Pro.R.id.tvMatchHeaderDate, 2);
        sViewsWithIds.put(com.app.dream11Pro.R.id.tvMatchHeaderTeams, 3);
        sViewsWithIds.put(com.app.dream11Pro.R.id.ivMatchInfo, 4);
        sViewsWithIds.put(com.app.dream11Pro.R.id.ivMatchBackground, 5);
        sViewsWithIds.put(com.app.dream11Pro.R.id.tvMatchInfo, 6);
        sViewsWithIds.put(com.app.dream11Pro.R.id.tvMatchName, 7);
        sViewsWithIds.put(com.app.dream11Pro.R.id.cardMatchSubmit, 8);
        sViewsWithIds.put(com.app.dream11Pro.R.id.tvLabelLiveStreaming, 9);
        sViewsWithIds.put(com.app.dream11Pro.R.id.ivMatchThumbnail, 10);
        sViewsWithIds.put(com.app.dream11Pro.R.id.viewDivider, 11);
        sViewsWithIds.put(com.app.dream11Pro.R.id.ivAlnerenMiscLogo, 12);
        sViewsWithIds.put(com.app.dream11Pro.R.id.flPlayer, 13);
        sViewsWithIds.put(com.app.dream11Pro.R.id.alnerenVideoView, 14);
        sViewsWithIds.put(com.app.dream11Pro.R.id.playerComponent, 15);
    }

    private long mDirtyFlags = -1L;

    public updateListenerMap(DataBindingComponent bindingComponent, View root) {
        // 16 slots cover the root plus the fifteen id'd views listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts,
                sViewsWithIds));
    }

    private updateListenerMap(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0, (ConstraintLayout) bindings[0]);
        // The layout's tag is cleared, and setRootTag then tags the root view with this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        // Starts the binding in the dirty state, so a rebind is requested as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit means a rebind is still owed; 0x1 is the only bit ever set here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as accepted, though nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the dirty flag, because there are no variables or expressions to push
            // into views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

}
