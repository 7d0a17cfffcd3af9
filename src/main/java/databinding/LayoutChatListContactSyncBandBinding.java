/*
 * Passes the binding component and root straight to LayoutOnlyBinding; it stores nothing and adds
 * no binding logic.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_chat_list_contact_sync_band, a layout that binds no variables. */
public class LayoutChatListContactSyncBandBinding extends LayoutOnlyBinding {
    public LayoutChatListContactSyncBandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
