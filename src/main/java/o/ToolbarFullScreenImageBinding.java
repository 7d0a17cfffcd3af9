/*
 * Setters store a value, mark its dirty bit and request a rebind, and executeBindings then pushes
 * only the marked texts to their views. The flags are the state shared across threads, and every
 * read or write of them happens under this object's lock.
 */
package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.ui.CustomTextView;

/**
 * Binds the full-screen image toolbar (toolbar_full_screen_image): its title and subtitle texts.
 * Dirty bits: 0x1 the title, 0x2 the subtitle.
 */
public class ToolbarFullScreenImageBinding extends ViewDataBinding {
    public final CustomTextView titleView;
    public final CustomTextView subTitleView;
    private String title;
    private String subTitle;
    /**
     * Starts with every bit set, so nothing counts as bound before the first pass; the constructor
     * then narrows it to 0x3.
     */
    private long dirtyFlags = -1;

    public ToolbarFullScreenImageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views under root; slots 1 and 2 are taken as the title and
        // the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ToolbarFullScreenImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleView = (CustomTextView) bindings[1];
        this.subTitleView = (CustomTextView) bindings[2];
        // Tags are cleared after mapping, then setRootTag ties the root to this binding, and
        // invalidateAll marks both texts so that the first pass sets them.
        root.setTag(null);
        titleView.setTag(null);
        subTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // Marks only the title's bit, so the next pass sets the title and leaves the subtitle
            // view as it is.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means that a setter running during the
        // pass either lands in this pass or sets its bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(titleView, title);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(subTitleView, subTitle);
        }
    }
}
