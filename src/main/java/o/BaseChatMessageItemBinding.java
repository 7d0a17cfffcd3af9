/*
 * The binding base for a plain chat message row: one text view plus a ChatMessageVM that getVm
 * returns.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;

/**
 * Base of the binding of a plain chat message item: the message text view and the bound
 * ChatMessageVM.
 */
public abstract class BaseChatMessageItemBinding extends ViewDataBinding {
    public final CustomTextView messageTextView;
    /**
     * Protected so a subclass can assign it. getVm returns it as is, which is null until it is
     * set.
     */
    @Bindable
    protected ChatMessageVM mVm;

    protected BaseChatMessageItemBinding(Object bindingComponent, View root, int localFieldCount,
            CustomTextView messageTextView) {
        super(bindingComponent, root, localFieldCount);
        this.messageTextView = messageTextView;
    }

    public ChatMessageVM getVm() {
        return mVm;
    }
}
