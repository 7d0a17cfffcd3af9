/*
 * Binds one payment-status list row: it shows an order item's product type, detail text, status
 * text, image and extra text, and sends clicks on the root layout to an order click handler.
 * Setters store a variable, set a dirty bit under the object lock and ask for a rebind.
 * executeBindings then takes and clears the bits and updates only the views those bits cover. Bit
 * 1 is the handler, bit 2 the item, and bit 4 the initial full pass.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alneren.payment.GetOrdersQuery;

public class ItemPaymentStatusBinding extends ItemPaymentStatusBindingBase implements OnClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Views with no binding expressions take slots 6 to 8 of the nine-slot array from mapBindings.
     * Slots 0 to 5 hold the root layout and the bound views.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private final View.OnClickListener callback;
    private long dirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.imageView4, 6);
        VIEW_IDS.put(R.id.textView2, 7);
        VIEW_IDS.put(R.id.tvPassPaymentStatus, 8);
    }

    public ItemPaymentStatusBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, INCLUDES, VIEW_IDS));
    }

    private ItemPaymentStatusBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Array slots 1 to 5 are the bound image and text views that the base class keeps as
        // fields.
        super(bindingComponent, view, 0, (AppCompatImageView) objArr[1], (TextView) objArr[2], (TextView) objArr[5], (TextView) objArr[4], (TextView) objArr[3]);
        this.dirtyFlags = -1;
        this.imageView4.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.textView2.setTag(null);
        this.textView5.setTag(null);
        this.textView4.setTag(null);
        this.statusText.setTag(null);
        setRootTag(view);
        // Click source id 1 comes back through onCallbackClick.
        this.callback = new OnClickCallback(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 makes the next executeBindings refresh the item views, because it falls within
            // mask 6. It also attaches the click listener.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for any id other than the two known variables, so the caller knows the value
     * was not taken.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (BR.dataId == variableId) {
            setKeyData((OrderClickHandler) variable);
        } else if (BR.labelId != variableId) {
            return false;
        } else {
            setOrderItem((GetOrdersQuery.OrderItem) variable);
        }
        return true;
    }

    public void setKeyData(OrderClickHandler keyData2) {
        this.keyData = keyData2;
        synchronized (this) {
            // Bit 1 falls outside mask 6, so a new handler does not refresh any view; the handler
            // is read only at click time.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.dataId);
        super.requestRebind();
    }

    public void setOrderItem(GetOrdersQuery.OrderItem orderItem2) {
        this.orderItem = orderItem2;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.labelId);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags2;
        String str;
        String str2;
        String str3;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter running during the
            // update sets fresh bits for the next pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GetOrdersQuery.OrderItem item = this.orderItem;
        // Mask 6 is bits 2 and 4. For example, after only setOrderItem the flags are 2, 6 & 2 = 2,
        // so the views update, but 2 & 4 = 0 so the listener is not set again.
        long dirtyFlags3 = 6 & dirtyFlags2;
        // When the bits are set but the item is null, the text views get null text and the
        // adapters get a null item.
        if (dirtyFlags3 == 0 || item == null) {
            str3 = null;
            str2 = null;
            str = null;
        } else {
            str2 = item.getDetailText();
            str3 = item.getProductType();
            str = item.getStatusText();
        }
        if (dirtyFlags3 != 0) {
            PaymentBindingAdapters.bindImage(this.imageView4, item);
            TextViewBindingAdapter.setText(this.textView2, str3);
            TextViewBindingAdapter.setText(this.textView5, str2);
            PaymentBindingAdapters.bindText(this.textView4, item);
            TextViewBindingAdapter.setText(this.statusText, str);
        }
        if ((dirtyFlags2 & 4) != 0) {
            this.rootLayout.setOnClickListener(this.callback);
        }
    }

    @Override // o.OnClickCallback.Listener
    public final void onCallbackClick(int sourceId, View view) {
        OrderClickHandler keyData2 = this.keyData;
        GetOrdersQuery.OrderItem item = this.orderItem;
        // A click with no handler does nothing; with a handler, the current item is passed even if
        // null.
        if ((keyData2 != null ? 1 : 0) != 0) {
            keyData2.onOrderClick(item);
        }
    }
}
