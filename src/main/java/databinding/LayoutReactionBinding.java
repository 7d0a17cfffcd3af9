/*
 * Forwards to LayoutOnlyBinding, so the root carries this binding and calls to set or rebind
 * variables do nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_reaction, the reaction overlay's frame, a layout that binds no variables. */
public class LayoutReactionBinding extends LayoutOnlyBinding {
    public LayoutReactionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
