/*
 * Binds a PassItem row: a root LinearLayout plus an included view_payment_product binding that
 * receives the item, click listener, position and label. Dirty bits are 1 for the item, 2 for the
 * included binding, 4 for the label, 8 for the listener, 16 for the position and 32 for a full
 * invalidation. Clicks on the root go through a BindingClickCallback to onCallbackClick.
 */
package app;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

public class PassItemBindingImpl extends PassItemBinding implements BindingClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback54;
    private long mDirtyFlags;

    static {
        // Sized 2 for the root and the included layout; the root at index 0 includes
        // view_payment_product, whose binding lands at bindings[1].
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_payment_product"}, new int[]{1}, new int[]{R.layout.view_payment_product});
        sViewsWithIds = null;
    }

    public PassItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PassItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ViewPaymentProductBinding) bindings[1]);
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Makes this binding the parent of the included paymentProduct binding.
        setContainedBinding(paymentProduct);
        setRootTag(root);
        // The callback carries id 1 and calls onCallbackClick; it is attached to the root only on
        // a full invalidation (bit 32).
        mCallback54 = new BindingClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void onCallbackClick(int i, View view) {
        // Reads the fields current at click time, not the values last bound.
        String name = mLabel;
        PassItem.ClickListener value = mClickListener;
        Number number = mPosition;
        PassItem item = mItem;
        if ((value != null)) {
            // Nothing happens unless a listener is set; the item, the position as an int and the
            // label are passed on.
            value.onPassClicked(item, number.intValue(), name);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 32, so this forces every branch; the
            // included binding is invalidated as well.
            mDirtyFlags = 32;
        }
        paymentProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (paymentProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.label == variableId) {
            setLabel(((String) variable));
        } else if (BR.clickListener == variableId) {
            setClickListener(((PassItem.ClickListener) variable));
        } else if (BR.position == variableId) {
            setPosition(((Integer) variable));
        } else if (BR.item == variableId) {
            setItem(((PassItem) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    public void setClickListener(PassItem.ClickListener valueChangedListener) {
        this.mClickListener = valueChangedListener;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setItem(PassItem updatedItemSelectionInterface) {
        // Observes the item as local field 0, so a whole-object change (BR._all) sets bit 1 and
        // isSelected is read again.
        updateRegistration(0, updatedItemSelectionInterface);
        this.mItem = updatedItemSelectionInterface;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the included binding as well.
        paymentProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onItemChanged(fieldId);
            }
            case 1: {
                return onPaymentProductChanged(fieldId);
            }
        }
        return false;
    }

    private boolean onItemChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onPaymentProductChanged(int localFieldId) {
        if (localFieldId == BR._all) {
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
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = mLabel;
        PassItem.ClickListener valueChangedListener = mClickListener;
        Integer position = mPosition;
        PassItem item = mItem;
        boolean selected = false;
        Drawable drawableBackground = null;
        // 33 is bit 1 (item) plus bit 32 (full). Example: if only the label changed, flags are 4,
        // 4 & 33 = 0, and the background is left as it is.
        long dirtyFlags = flags & 33;
        if (dirtyFlags != 0) {
            if (item != null) {
                selected = item.isSelected();
            }
            if (dirtyFlags != 0) {
                if (selected) {
                    // 128 and 64 record which selection branch was taken; none of the later masks
                    // test them.
                    flags |= 128;
                } else {
                    flags |= 64;
                }
            }
            // A null item counts as unselected and gets the unselected background.
            drawableBackground = AppCompatResources.getDrawable(mboundView0.getContext(), selected ? R.drawable.fc_pass_layout_selected : R.drawable.fc_pass_layout_unselected);
        }
        if ((flags & 33) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, drawableBackground);
            this.paymentProduct.setItem(item);
        }
        if ((flags & 32) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback54);
        }
        // 40 is 8 plus 32 for the listener, 48 is 16 plus 32 for the position, and 36 is 4 plus 32
        // for the label.
        if ((flags & 40) != 0) {
            this.paymentProduct.setClickListener(valueChangedListener);
        }
        if ((flags & 48) != 0) {
            this.paymentProduct.setPosition(position);
        }
        if ((flags & 36) != 0) {
            this.paymentProduct.setLabel(label);
        }
        // Runs the included binding's pending work after the values are pushed, so it applies them
        // in the same pass.
        executeBindingsOn(this.paymentProduct);
    }
}
