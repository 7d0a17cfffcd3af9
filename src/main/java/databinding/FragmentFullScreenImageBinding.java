package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for fragment_full_screen_image, a layout that binds no variables. */
public class FragmentFullScreenImageBinding extends LayoutOnlyBinding {
    public FragmentFullScreenImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
