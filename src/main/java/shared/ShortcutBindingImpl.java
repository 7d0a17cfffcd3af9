/*
 * Concrete binding for the shortcut layout that maps five views, tracks pending work in a two-bit
 * dirty mask and fills the views from a ShortcutModel. setShortcut and invalidateAll mark bits
 * under the instance lock and request a rebind. executeBindings takes and clears the mask,
 * refreshes the label text on either bit, and sets the static title and attaches the two click
 * callbacks only on a full rebind. Clicks come back through onCallbackClick with id 1 or 2 and go
 * to the model's listener.
 */
package shared;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garmeza.design.textview.D11TextView;

public class ShortcutBindingImpl extends ShortcutBinding implements ClickCallback.Listener
{
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    // Bit 0: shortcut variable changed; bit 1: full rebind required.
    private long dirtyFlags;
    private final View.OnClickListener incrementListener;
    private final View.OnClickListener decrementListener;
    
    public ShortcutBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, ShortcutBindingImpl.includedLayouts, ShortcutBindingImpl.sViewsWithIds));
    }
    
    private ShortcutBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Mapped view slots reach fields as 0 to constraintLayout, 1 to textView1, 2 to textView2,
        // 3 to textView3 and 4 to textView4, after ShortcutBinding's parameter reordering.
        super(dataBindingComponent, view, 0, (ConstraintLayout)array[0], (D11TextView)array[2], (D11TextView)array[1], (D11TextView)array[4], (D11TextView)array[3]);
        this.dirtyFlags = -1L;
        this.constraintLayout.setTag(null);
        this.textView2.setTag(null);
        this.textView1.setTag(null);
        this.textView4.setTag(null);
        this.textView3.setTag(null);
        this.setRootTag(view);
        this.incrementListener = new ClickCallback(this, 1);
        this.decrementListener = new ClickCallback(this, 2);
        // invalidateAll overwrites the initial -1 with 2, so the first executeBindings performs a
        // full rebind.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops bit 0, but bit 1 alone already triggers every
            // update in executeBindings.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b;
        // Only variable id 5, the shortcut, is accepted; any other id returns false and changes
        // nothing.
        if (5 == n) {
            this.setShortcut((ShortcutModel)o);
            b = true;
        }
        else {
            b = false;
        }
        return b;
    }
    
    public void setShortcut(final ShortcutModel numericShortcut) {
        this.numericShortcut = numericShortcut;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setShortcut arriving mid-bind sets bit 0
            // again and schedules another pass, so the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ShortcutModel numericShortcut = this.numericShortcut;
        String string2 = null;
        // Example: after setShortcut on an already bound view the mask is 1, so only textView1's
        // formatted label is refreshed and listeners are not reattached. With no model, the format
        // gets a null argument.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (numericShortcut != null) {
                string2 = numericShortcut.getLabel();
            }
            string2 = this.textView1.getResources().getString(2131886193, new Object[] { string2 });
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            TextViewBindingAdapter.setText(this.textView2, this.textView2.getResources().getString(2131886194));
            this.textView4.setOnClickListener(this.decrementListener);
            this.textView3.setOnClickListener(this.incrementListener);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.textView1, string2);
        }
    }
    
    @Override
    public final void onCallbackClick(final int n, final View view) {
        // Id 1, the callback on textView3, passes the model's value to onValueClick, and id 2, on
        // textView4, calls onActionClick. Each does nothing when the model or its listener is
        // null.
        if (n != 1) {
            if (n == 2) {
                final ShortcutModel numericShortcut = this.numericShortcut;
                if (numericShortcut != null) {
                    final ShortcutModel.Listener listener = numericShortcut.getListener();
                    if (listener != null) {
                        listener.onActionClick();
                    }
                }
            }
        }
        else {
            final ShortcutModel numericShortcut2 = this.numericShortcut;
            if (numericShortcut2 != null) {
                final ShortcutModel.Listener listener2 = numericShortcut2.getListener();
                if (listener2 != null) {
                    listener2.onValueClick(numericShortcut2.getValue());
                }
            }
        }
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    static {
        sViewsWithIds = null;
        includedLayouts = null;
    }
}
