/*
 * Binds the passes sheet, a layout with no variables or observed fields: the constructor looks up
 * its six views once and hands them to the base binding, and every binding hook does nothing.
 */
package common;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import o.DialogFcPassesBottomSheetBinding;

/** The binding of the passes sheet (dialog_fc_passes_bottom_sheet): its views, found by id. */
public class DialogFcPassesBottomSheetBindingImpl extends DialogFcPassesBottomSheetBinding {

    public DialogFcPassesBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The views go in the order the base constructor takes them, and 0 declares no observable
        // fields; a view the layout lacks arrives as null.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.appBarLayout),
                root.findViewById(R.id.imageView),
                root.findViewById(R.id.progressBar),
                root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.titleText));
        // The root's tag is cleared before setRootTag stores this binding on it, so the view leads
        // back to this binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable is declared, so every id is reported as not taken.
        return false;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
