/*
 * The bottom sheet's root is handed to LayoutOnlyBinding, which tags it with this binding;
 * variables are refused and rebinding has nothing to run.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_reaction_view_all_bottomsheet, a layout that binds no variables. */
public class LayoutReactionViewAllBottomsheetBinding extends LayoutOnlyBinding {
    public LayoutReactionViewAllBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
