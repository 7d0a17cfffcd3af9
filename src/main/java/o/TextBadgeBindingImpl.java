/*
 * Binds three plain variables, an Integer count, a String text and an Integer color, to a badge
 * made of a LinearLayout and a text view. Each setter sets its own dirty bit, and executeBindings
 * unboxes the dirty values and calls one ChatBindingAdapters method per changed variable. The text
 * and the count both write to the same text view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmeza.design.textview.D11TextView;

public class TextBadgeBindingImpl extends TextBadgeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 is count, 2 is text, 4 is color and 8 is full invalidation. Masks 9, 10 and 12 pair
     * each variable's bit with bit 8.
     */
    private long dirtyFlags;
    private final LinearLayout container;
    private final D11TextView textView;

    public TextBadgeBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private TextBadgeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Zero observable slots, because none of the variables is observable.
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.textView = (D11TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Three variable ids are accepted. A value of the wrong type for its id makes the cast
        // throw ClassCastException.
        if (103 == variableId) {
            setCount((Integer) variable);
        } else if (102 == variableId) {
            setText((String) variable);
        } else if (4 == variableId) {
            setColor((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    public void setColor(Integer color) {
        this.color = color;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        int countValue;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer countObject = this.count;
        String textValue = this.text;
        Integer colorObject = this.color;
        int colorValue = 0;
        long countFlags = flags & 9;
        if (countFlags != 0) {
            // safeUnbox gives 0 for a null count.
            countValue = ViewDataBinding.safeUnbox(countObject);
        } else {
            countValue = 0;
        }
        long colorFlags = flags & 12;
        if (colorFlags != 0) {
            // A null color also unboxes to 0.
            colorValue = ViewDataBinding.safeUnbox(colorObject);
        }
        // Example: setColor alone gives flags=4. 4&12 is nonzero while 4&10 and 4&9 are zero, so
        // only bindColor runs.
        if (colorFlags != 0) {
            ChatBindingAdapters.bindColor(this.container, colorValue);
        }
        if ((flags & 10) != 0) {
            ChatBindingAdapters.bindText(this.textView, textValue);
        }
        // Count is applied after text. On a full rebind both write to the same text view, and
        // bindCount runs last.
        if (countFlags != 0) {
            ChatBindingAdapters.bindCount(this.textView, countValue);
        }
    }
}
