/*
 * Binds a RowData's value into the container view through data binding. Dirty bits are 1 when the
 * data variable is replaced or all its fields change, 2 when its value field changes, and 4 for a
 * full invalidation. executeBindings clears them under the lock and pushes the value through
 * RowBindingAdapters.bindValue whenever any of them is set.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataRowBindingImpl extends DataRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public DataRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings with a count of 1 collects only the root view; there are no includes or
        // other views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DataRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RelativeLayout) bindings[0]);
        // Starts with every bit set; invalidateAll below replaces that with 4 and requests the
        // first rebind.
        mDirtyFlags = -1L;
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside the mask 7 tested in executeBindings, so a full refresh rebinds
            // the value even when the data is unchanged.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData(((RowData) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(RowData data) {
        // Observes the new RowData as local field 0, so its property changes come back through
        // onFieldChange.
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return updateDirty(fieldId);
            }
        }
        return false;
    }

    private boolean updateDirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.value) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared in one synchronized block, so a change arriving during
            // binding sets fresh bits for another pass instead of being lost.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int value = 0;
        RowData data = this.mData;

        if ((flags & 7) != 0) {
            // With null data the value stays 0 and is still bound.
            if (data != null) {
                value = data.getValue();
            }
        }
        if ((flags & 7) != 0) {
            RowBindingAdapters.bindValue(this.container, value);
        }
    }

}
