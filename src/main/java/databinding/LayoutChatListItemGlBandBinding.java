/*
 * Stores the band's view model but binds nothing from it: executeBindings is empty, no binding is
 * ever pending, and setVariable refuses every id.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.chat.chatlist.ChatListUserGLBandVM;

/** The binding that the app's binder mapper creates for layout_chat_list_item_gl_band: it holds the band's view model. */
public class LayoutChatListItemGlBandBinding extends o.ChatListGLBandBinding {
    public LayoutChatListItemGlBandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setBandVm(ChatListUserGLBandVM bandVm) {
        // Only stores the reference; no rebind is requested, since executeBindings has nothing to
        // apply.
        this.bandVm = bandVm;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every id is refused, so the model can be given only through setBandVm.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
