package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_chat_list_item_gl_band, a layout that binds no variables. */
public class LayoutChatListItemGlBandBinding extends LayoutOnlyBinding {
    public LayoutChatListItemGlBandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
