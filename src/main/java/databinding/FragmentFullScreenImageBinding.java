/*
 * Passes the component and root unchanged to o.FixedSizeWindowBinding's two-argument constructor;
 * every view lookup and binding step is left to that superclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for fragment_full_screen_image: the full-screen image preview (o.FixedSizeWindowBinding). */
public class FragmentFullScreenImageBinding extends o.FixedSizeWindowBinding {
    public FragmentFullScreenImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
