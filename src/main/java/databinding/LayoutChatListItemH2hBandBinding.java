package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_chat_list_item_h2h_band, a layout that binds no variables. */
public class LayoutChatListItemH2hBandBinding extends LayoutOnlyBinding {
    public LayoutChatListItemH2hBandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
