/*
 * Binds a PreviewImageModel to a preview ImageView by drawable resource id. The model is a plain
 * variable rather than an observable, so the binding registers no fields. A rebind is scheduled
 * only by setValueCallback or invalidateAll.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.dream11.ui.lottieview.Dream11LottieAnimationView;

public class ImagePreviewBindingImpl extends ImagePreviewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 is model set and 2 is full invalidation. Mask 3 in executeBindings covers both.
     */
    private long dirtyFlags;

    static {
        // Binding indices 2 and 3, the animation view and the ViewPager per the casts below, are
        // resolved by view id instead of by tag.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361915, 2);
        sViewsWithIds.put(2131363200, 3);
    }

    public ImagePreviewBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ImagePreviewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange always returns false.
        super(dataBindingComponent, view, 0, (Dream11LottieAnimationView) bindings[2], (ImageView) bindings[1], (ViewPager) bindings[3]);
        this.dirtyFlags = -1L;
        this.previewImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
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
        // 71 is the one variable id accepted, and it stores the model through setValueCallback.
        if (71 == variableId) {
            setValueCallback((PreviewImageModel) variable);
            return true;
        }
        return false;
    }

    public void setValueCallback(PreviewImageModel previewImageModel) {
        this.value = previewImageModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PreviewImageModel previewImageModel = this.value;
        // With no model, 0 is passed to setImageResId.
        int imageResId = 0;
        long changedFlags = flags & 3;
        // Example: after setValueCallback, flags=1 and 1&3=1, so the model's resource id is read
        // and applied. With flags=0 nothing runs.
        if (changedFlags != 0 && previewImageModel != null) {
            imageResId = previewImageModel.getImageResId();
        }
        if (changedFlags != 0) {
            ChatBindingAdapters.setImageResId(this.previewImage, imageResId);
        }
    }
}
