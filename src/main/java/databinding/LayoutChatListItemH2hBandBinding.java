/*
 * Looks up the band's image and four text views and hands them to o.ChatListH2HBandBinding, then
 * stores a view model without binding anything from it. Every binding override is empty or reports
 * no work, so nothing is ever pending or rebound.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.chat.chatlist.ChatListH2HBandVM;
import com.garmeza.design.textview.D11TextView;

/** The binding that the app's binder mapper creates for layout_chat_list_item_h2h_band: its views and the band's view model. */
public class LayoutChatListItemH2hBandBinding extends o.ChatListH2HBandBinding {
    public LayoutChatListItemH2hBandBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private LayoutChatListItemH2hBandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings is asked for 6 slots; slots 1 to 5 go to the superclass, and the 0 means no
        // observable field is tracked.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (D11TextView) bindings[2], (D11TextView) bindings[3],
                (D11TextView) bindings[4], (D11TextView) bindings[5]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(ChatListH2HBandVM viewModel) {
        // Assigns mViewModel only; nothing is invalidated, so no view changes through this binding
        // when the model is set.
        mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Refuses every id, so generic setVariable calls cannot set the model; only setViewModel
        // can.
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
