package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_chat_list_banner, a layout that binds no variables. */
public class AdapterChatListBannerBinding extends LayoutOnlyBinding {
    public AdapterChatListBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
