/*
 * Binds a radio item view model to a layout holding a title text, a radio image and a root.
 * Setting the view model, a change to it, a change to its selected observable, or invalidateAll
 * each set a bit in a dirty-flag mask and request a rebind. executeBindings then takes and clears
 * the mask under the object lock and updates only the views those bits affect. The root is given a
 * BindingCallback built with this object as listener, and onCallback forwards the current view
 * model to its click handler.
 */
package o;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import com.garmeza.design.textview.D11TextView;

public class RadioCircleBinding extends BaseRadioCircleBinding implements BindingCallback.Listener {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final ViewCallback mCallback1;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 4. Bit 1
     * marks a change to the selected observable, bit 2 a new or changed view model, bit 4 a full
     * rebind.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // View at index 3 has an id but no bindings
        sViewsWithIds.put(2131364064, 3);
    }

    @Override
    public final CallbackResult onCallback() {
        // Reads the view model at click time, so the latest setViewModel decides who is notified;
        // a missing model or handler makes the click do nothing.
        RadioItemViewModel model = this.viewModel;
        if (model != null) {
            RadioItemClickHandler clickHandler = model.getClickHandler();
            if (clickHandler != null) {
                clickHandler.onItemClicked(model);
            }
        }
        return null;
    }

    public RadioCircleBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Four mapped views: index 0 is the root, 1 the title text, 2 the radio image and 3 the
        // view with only an id.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private RadioCircleBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 is the number of observable slots, matching the two registrations in slots 0 and
        // 1.
        super(dataBindingComponent, view, 2, (ImageView) objArr[2], (D11TextView) objArr[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.radioImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        this.mCallback1 = new BindingCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping pending bits 1 and 2, but bit 4 passes every mask
            // in executeBindings (7, 6 and 4), so every view is rebound anyway.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until executeBindings clears the mask.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z;
        // 46 is the same id setViewModel reports through notifyPropertyChanged; any other id is
        // ignored and reported with false.
        if (46 == i) {
            setViewModel((RadioItemViewModel) obj);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public void setViewModel(RadioItemViewModel viewModel) {
        // Moves the slot 1 listener to the new model so its changes arrive through onFieldChange;
        // the dirty bit and rebind follow even if the same model is set again.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the selected observable and slot 1 the view model; any other slot returns
        // false, so no rebind is requested.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onViewModelChanged(i2);
        }
        return onSelectedChanged(i2);
    }

    private boolean onSelectedChanged(int fieldId) {

        // Only field id 0 sets bit 1; other ids reported by the selected observable are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(int fieldId) {

        // Only field id 0 sets bit 2; other ids reported by the view model are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        androidx.databinding.ObservableField<Boolean> observableField;
        long updatedFlags;
        long dirtyFlags;
        Drawable drawable = null;
        // Taking and zeroing the mask in one locked step means changes arriving during the rest of
        // this method set fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RadioItemViewModel model = this.viewModel;
        String str = null;
        // Any of bits 1, 2 or 4 may change the selected state, so it is read again.
        if ((7 & dirtyFlags) != 0) {
            if (model != null) {
                observableField = model.getSelected();
            } else {
                observableField = null;
            }
            // Registering slot 0 on every pass moves the listener from an old model's observable
            // to the current one, or to null when there is no model.
            updateRegistration(0, observableField);
            // A null observable or null value unboxes to false, which picks the inactive image.
            boolean safeUnbox = androidx.databinding.ViewDataBinding
                    .safeUnbox(observableField != null ? observableField.get() : null);
            if ((dirtyFlags & 7) != 0) {
                if (safeUnbox) {
                    updatedFlags = dirtyFlags | 16;
                } else {
                    updatedFlags = dirtyFlags | 8;
                }
                dirtyFlags = updatedFlags;
            }
            if (safeUnbox) {
                drawable = AppCompatResources
                        .getDrawable(this.radioImage.getContext(), com.app.dream11Pro.R.drawable.ic_radio_circle_active);
            } else {
                drawable = AppCompatResources.getDrawable(this.radioImage.getContext(), com.app.dream11Pro.R.drawable.ic_radio_circle);
            }
            // The title is read only for bits 2 or 4, since a selection change alone leaves it as
            // it was.
            if ((dirtyFlags & 6) != 0) {
                if (model != null) {
                    str = model.getTitle();
                }
            } else {
                str = null;
            }
        }
        // The click callback is attached only on a full rebind.
        if ((dirtyFlags & 4) != 0) {
            ViewBindingAdapters.bindCallback(this.rootLayout, this.mCallback1);
        }
        if ((dirtyFlags & 7) != 0) {
            // Uses the same mask as the block that computed the drawable, so it is never applied
            // before being computed.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.radioImage, drawable);
        }
        if ((dirtyFlags & 6) != 0) {
            // With no model the title is passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str);
        }
    }
}
