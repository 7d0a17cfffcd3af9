/*
 * The chip's root is passed to LayoutOnlyBinding, which stores the binding on it; setVariable
 * returns false for every id.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_single_choice_chip, a layout that binds no variables. */
public class LayoutSingleChoiceChipBinding extends LayoutOnlyBinding {
    public LayoutSingleChoiceChipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
