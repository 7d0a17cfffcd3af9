/*
 * Every subclass only passes its component and root up; this base does the shared constructor work
 * and answers every binding call with nothing to do.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose layouts bind no variables: the binding holds its root, takes no
 * variable and has nothing to rebind.
 */
public abstract class LayoutOnlyBinding extends ViewDataBinding {
    protected LayoutOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields means no observable is registered, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0);
        // The root's plain tag is cleared, then setRootTag stores this binding on the root so
        // DataBindingUtil.getBinding(root) returns it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
