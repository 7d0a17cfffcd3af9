/*
 * Data binding for a share row. setItem stores and observes a ShareOption, and replacements or
 * field changes set bits in dirtyFlags. executeBindings later consumes those bits to update the
 * label, the count badge's visibility and the arrow icon. Bit 1 means the item or its count
 * changed, bit 2 means expanded changed, and bit 4 means everything is invalid.
 */
package o;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ShareItemBinding extends BaseShareItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 4.
     */
    private long dirtyFlags = -1L;
    private static final SparseIntArray viewsWithIds = null;

    @Override
    public void executeBindings() {
        long j;
        int i;
        Drawable drawable;
        synchronized (this) {
            // Flags are read and cleared under the lock. A change that arrives during this pass
            // therefore sets new bits for a later pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShareOption item = this.item;
        String str = null;
        if ((7 & j) != 0) {
            if ((j & 5) != 0) {
                if (item != null) {
                    str = item.getLabel();
                }
                // A null item counts as 0, so the badge is hidden.
                int count = item != null ? item.getCount() : 0;
                boolean z = count == 0;
                if ((j & 5) != 0) {
                    if (z) {
                        j |= 16;
                    } else {
                        j |= 8;
                    }
                }
                // Hide the count view when the count is zero.
                if (z) {
                    // 8 and 0 are View.GONE and View.VISIBLE.
                    i = 8;
                } else {
                    i = 0;
                }
            } else {
                // Reached only when bit 2 alone is set. These values are not applied, because the
                // 5-mask block below is skipped.
                str = null;
                i = 0;
            }
            boolean expanded = item != null ? item.isExpanded() : false;
            if ((7 & j) != 0) {
                if (expanded) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
            if (!expanded) {
                drawable = AppCompatResources.getDrawable(this.arrowImage.getContext(), ShareR.drawable.fc_arrow_down_fc);
            } else {
                drawable = AppCompatResources.getDrawable(this.arrowImage.getContext(), ShareR.drawable.fc_arrow_up_fc);
            }
        } else {
            i = 0;
            drawable = null;
        }
        if ((7 & j) != 0) {
            BindingAdapters.setImage(this.arrowImage, drawable);
        }
        // Example: dirtyFlags 2 (expanded changed) refreshes only the arrow. Flags 1 or 4 also
        // rewrite the badge and the label.
        if ((j & 5) != 0) {
            BindingAdapters.setVisibility(this.countBadge, i);
            TextViewBindingAdapter.setText(this.labelText, str);
        }
    }

    public void setItem(ShareOption item) {
        // Registers item as observed field 0, which is why onFieldChange handles only case 0.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public ShareItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // 4 is the number of views mapBindings collects into objArr. In index order they are the
        // root layout, count badge, arrow image and label.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includes, viewsWithIds));
    }

    private ShareItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (ImageView) objArr[2], (View) objArr[1], (TextView) objArr[3]);
        this.arrowImage.setTag(null);
        this.countBadge.setTag(null);
        ((RelativeLayout) objArr[0]).setTag(null);
        this.labelText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 alone satisfies both the 7 and 5 masks, so every view
            // is refreshed.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (BR.item != i) {
            return false;
        }
        setItem((ShareOption) obj);
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return updateFieldFlags(i2);
            default:
                return false;
        }
    }

    private boolean updateFieldFlags(int i) {
        // A count change reuses bit 1, which rebinds the label and badge. An expanded change sets
        // bit 2, which rebinds only the arrow. Any other property reports no change.
        if (i == BR.count) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == BR.expanded) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }
}
