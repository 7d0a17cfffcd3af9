/*
 * Binding for a layout with a LinearLayout root and four CustomTextViews, driven by an
 * ExitOrBlockUserVM view model. setViewModel registers the model as observed field 0, sets dirty
 * bit 1 and requests a rebind; model changes arriving through onFieldChange set the same bit.
 * executeBindings takes and clears the flags under the lock, then copies the description text and
 * three click callbacks from the model onto the views. Bit 2, set by invalidateAll, forces a full
 * pass even without a model change.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.viewmodels.ExitOrBlockUserVM;
import com.app.dream11.ui.CustomTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class onWindowStartingSupportActionMode extends onTitleChanged {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means the view model changed and bit 2 means everything is invalid; the constructor's
     * invalidateAll replaces the initial -1 with 2.
     */
    private long dirtyFlags = -1L;
    private final CustomTextView description;
    private final CustomTextView exitAndBlockButton;

    public onWindowStartingSupportActionMode(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private onWindowStartingSupportActionMode(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // mapBindings fills five slots, with none found by id since sViewsWithIds is null; slots
        // 0, 2 and 4 go to the superclass, slots 1 and 3 stay here. The 1 is the count of observed
        // fields, matching the single slot 0 used in setViewModel.
        super(dataBindingComponent, view, 1, (CustomTextView) objArr[4], (CustomTextView) objArr[2], (LinearLayout) objArr[0]);
        this.$values.setTag(null);
        this.Instrument.setTag(null);
        this.values.setTag(null);
        this.description = (CustomTextView) objArr[1];
        this.description.setTag(null);
        this.exitAndBlockButton = (CustomTextView) objArr[3];
        this.exitAndBlockButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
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
    public boolean setVariable(int variableId, Object obj) {
        boolean z;
        // 62 is the view model's variable id, the same id notifyPropertyChanged reports in
        // setViewModel; any other id returns false so the caller knows it was not taken.
        if (62 == variableId) {
            setViewModel((ExitOrBlockUserVM) obj);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public void setViewModel(ExitOrBlockUserVM valueOf) {
        // Registering slot 0 replaces any earlier observed model, so later changes on the new
        // model reach onFieldChange with localFieldId 0.
        updateRegistration(0, valueOf);
        this.valueOf = valueOf;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onViewModelChanged(fieldId);
    }

    private boolean onViewModelChanged(int i) {
        // Only fieldId 0 marks the model dirty; other field ids return false and leave the views
        // as they are.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        Function0<Unit> exitAndBlockClicked;
        String description;
        Function0<Unit> exitClicked;
        Function0<Unit> cancelClicked;
        long j;
        // Reading and resetting the flags under one lock means a change that arrives during the
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ExitOrBlockUserVM exitOrBlockUserVM = this.valueOf;
        // With flags 2 after invalidateAll, 2 & 3 = 2, so the views are updated; with a null model
        // all four values stay null and those nulls are pushed to the views.
        if ((j & 3L) == 0L || exitOrBlockUserVM == null) {
            exitAndBlockClicked = null;
            description = null;
            exitClicked = null;
            cancelClicked = null;
        } else {
            exitAndBlockClicked = exitOrBlockUserVM.getExitAndBlockClicked();
            description = exitOrBlockUserVM.getDescription();
            exitClicked = exitOrBlockUserVM.getExitClicked();
            cancelClicked = exitOrBlockUserVM.getCancelClicked();
        }
        if ((j & 3L) != 0L) {
            findExpandedIndex.Instrument(this.$values, cancelClicked);
            findExpandedIndex.Instrument(this.Instrument, exitClicked);
            TextViewBindingAdapter.setText(this.description, description);
            findExpandedIndex.Instrument(this.exitAndBlockButton, exitAndBlockClicked);
        }
    }
}
