/*
 * Abstract base of the league band's binding; it holds no views of its own, only the band view
 * model.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.chatlist.ChatListUserGLBandVM;

/** Binding base of the league band of a chat list row (layout_chat_list_item_gl_band). */
public abstract class ChatListGLBandBinding extends ViewDataBinding {
    @Bindable
    protected ChatListUserGLBandVM bandVm;

    protected ChatListGLBandBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Subclasses decide how a new band model reaches the views.
     */
    public abstract void setBandVm(ChatListUserGLBandVM bandVm);
}
