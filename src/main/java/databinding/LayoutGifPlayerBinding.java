package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_gif_player, a layout that binds no variables. */
public class LayoutGifPlayerBinding extends LayoutOnlyBinding {
    public LayoutGifPlayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
