/*
 * Passes the component and root straight to o.ToolbarFullScreenImageBinding; it declares no
 * members, so everything it binds comes from that class.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for toolbar_full_screen_image: the toolbar's title and subtitle (o.ToolbarFullScreenImageBinding). */
public class ToolbarFullScreenImageBinding extends o.ToolbarFullScreenImageBinding {
    public ToolbarFullScreenImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
