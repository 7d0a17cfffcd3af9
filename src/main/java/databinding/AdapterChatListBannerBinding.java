/*
 * The constructor forwards the binding component and root view unchanged to
 * o.ChatListBannerBinding, adding no fields or behaviour.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_chat_list_banner: o.ChatListBannerBinding's. */
public class AdapterChatListBannerBinding extends o.ChatListBannerBinding {
    public AdapterChatListBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
