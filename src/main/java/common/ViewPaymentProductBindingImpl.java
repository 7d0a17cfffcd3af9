/*
 * Binds one pass product row. setItem marks the binding dirty and requests a rebind, and
 * executeBindings sets the root's selected state from the item. The click listener, position and
 * label are only stored. The root's click handler reads them when a click happens, so setting them
 * needs no rebind.
 */
package common;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.PassItem;
import app.ViewPaymentProductBinding;

/**
 * The binding that the payment module's binder mapper creates for view_payment_product: the
 * product view shows its item's selection, and a click on it goes to the click listener with the
 * item, position and label.
 */
public class ViewPaymentProductBindingImpl extends ViewPaymentProductBinding {
    /**
     * Starts true, so the first pass applies the selection.
     */
    private boolean dirty = true;

    public ViewPaymentProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        root.setOnClickListener(view -> {
            // A click before both the listener and the position are set does nothing, and mItem
            // and mLabel may still be null when they are passed on.
            if (mClickListener != null && mPosition != null) {
                mClickListener.onPassClicked(mItem, mPosition, mLabel);
            }
        });
    }

    @Override
    public void setItem(PassItem item) {
        mItem = item;
        changed();
    }

    @Override
    public void setClickListener(PassItem.ClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public void setPosition(Integer position) {
        mPosition = position;
    }

    @Override
    public void setLabel(String label) {
        mLabel = label;
    }

    private void changed() {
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
        // A null item leaves the row unselected.
        getRoot().setSelected(mItem != null && mItem.isSelected());
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        changed();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
