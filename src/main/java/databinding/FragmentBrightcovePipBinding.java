/*
 * Forwards the component and root view to LayoutOnlyBinding unchanged; no state or binding steps
 * are added here.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for fragment_brightcove_pip, a layout that binds no variables. */
public class FragmentBrightcovePipBinding extends LayoutOnlyBinding {
    public FragmentBrightcovePipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
