/*
 * Abstract data-binding base that holds the chat message view model, which generated bindings read
 * when they rebind their views.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;

public abstract class ChatMessageBaseBinding extends ViewDataBinding {
    /**
     * Subclass setters assign this field, then request a rebind.
     */
    @Bindable
    protected ChatMessageVM mChatMessage;

    protected ChatMessageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
