/*
 * Forwards the binding component and inflated root unchanged to LayoutOnlyBinding, adding no
 * fields, variables or binding logic of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for brightcove_landscape_custom_media_controller, a layout that binds no variables. */
public class BrightcoveLandscapeCustomMediaControllerBinding extends LayoutOnlyBinding {
    public BrightcoveLandscapeCustomMediaControllerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
