/*
 * A data binding with a single dirty flag. Each setter stores its value in the base class field
 * and calls invalidateAll, which marks the binding dirty and asks for a rebind. executeBindings
 * then clears the flag and pushes the icon and title into the views. The flag is read and written
 * under the object's lock, so hasPendingBindings sees a consistent value across threads.
 */
package common;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import o.ViewPassBenefitBinding;

/** The binding of one benefit row (view_pass_benefit): the icon into its image, the title into its text. */
public class ViewPassBenefitBindingImpl extends ViewPassBenefitBinding {
    private final ImageView iconView;
    private final TextView titleView;
    private boolean dirty;

    public ViewPassBenefitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the layout for 3 views, and slots 1 and 2 hold the icon and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ViewPassBenefitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        iconView = (ImageView) bindings[1];
        titleView = (TextView) bindings[2];
        root.setTag(null);
        iconView.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first pass shows whatever icon and title are set by then.
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        invalidateAll();
    }

    @Override
    public void setIcon(Drawable icon) {
        this.icon = icon;
        invalidateAll();
    }

    /**
     * Returns false for every id, so values can arrive only through setTitle and setIcon.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the views are written, so a setter that runs in the
            // meantime marks it dirty again and gets another pass.
            dirty = false;
        }
        iconView.setImageDrawable(icon);
        titleView.setText(title);
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
