package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_chat_toolbar_header, a layout that binds no variables. */
public class LayoutChatToolbarHeaderBinding extends LayoutOnlyBinding {
    public LayoutChatToolbarHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
