/*
 * Data binding that shows a FilterItem in a row: its index on the content layout, its visibility
 * on a RelativeLayout container, and its title text, plus a click listener on the icon. setItem
 * sets dirty bit 1 and requests a rebind. executeBindings reads and clears the flags under the
 * lock, pushes the item values if either bit is set, and attaches the listener only when bit 2 is
 * set. Icon clicks arrive at _internalCallbackOnClick, which passes the item to onPopupItemClick
 * on the item's view when both the item and the view exist.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garmeza.design.textview.D11TextView;

public class FilterLeftoverBinding extends DataBindingBase implements ClickHandler.Listener {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the divider view id to slot 5 of the six-slot bindings array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the item changed and bit 2 means a full rebind, including the click listener.
     * The starting value of -1 is replaced by 2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags;
    private final View.OnClickListener mcallback22;
    private final RelativeLayout mdboundView4;

    static {
        sViewsWithIds.put(com.instabug.all.R.id.divider, 5);
    }

    public FilterLeftoverBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FilterLeftoverBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 become the content layout, the icon and the title; slot 0 is the root
        // LinearLayout and slot 4 is the visibility container.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[1], (D11TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.contentLayout.setTag(null);
        this.iconView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mdboundView4 = (RelativeLayout) bindings[4];
        this.mdboundView4.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        this.mcallback22 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops any pending bit 1, but 2 & 3 is still non-zero, so the item values
            // are rebound along with the listener.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.dirtyFlags != 0;
        }
        return z;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 59, the item, is accepted; any other id is left unset and reported by
        // returning false.
        if (59 == variableId) {
            setItem((FilterItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(FilterItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FilterItem vm = this.item;
        Boolean vmVisible = null;
        String vmTitle = null;
        int vmIndex = 0;
        // Mask 3 matches an item change or a full rebind. With a null item, index 0, null
        // visibility and a null title are bound.
        if ((3 & dirtyFlags) != 0) {
            if (vm != null) {
                vmIndex = vm.getIndex();
                vmTitle = vm.getTitle();
                vmVisible = vm.isVisible();
            }
        }
        if ((3 & dirtyFlags) != 0) {
            IndexBindings.setIndex(this.contentLayout, vmIndex);
            IndexBindings.setContainerVisibility(this.mdboundView4, vmVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmTitle);
        }
        if ((2 & dirtyFlags) != 0) {
            this.iconView.setOnClickListener(this.mcallback22);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int position, View callbackArg_0) {
        ActionItem vm = this.item;
        boolean z = false;
        if (vm != null) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            ItemClickListener callbackViewModel = vm.getView();
            if (callbackViewModel != null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                callbackViewModel.onPopupItemClick(vm);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
